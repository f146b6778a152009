/*
 * Callbacks for the one-key auth flow of LoginFragment. Code 1000 on stop reads a token from the
 * JSON result and starts flash login with the stored status and userId. Codes other than 1000 on
 * update, and 1011 on stop, switch to the phone-code login fragment with path, status and user id.
 */
package app.account.ui;

import android.os.Bundle;

import com.belvevex.calligraphy.account.login.LoginFragment;
import com.belvevex.calligraphy.account.login.PhoneLoginFragment;

import app.callback.Listener;
import app.account.presenter.FlashLoginPresenterImpl;
import app.util.LogUtils;

import org.json.JSONObject;

public class OneKeyAuthListener implements Listener {
    public final LoginFragment fragment;
    public final int status;
    public final long userId;

    public OneKeyAuthListener(LoginFragment fragment, int status, long userId) {
        this.fragment = fragment;
        this.status = status;
        this.userId = userId;
    }

    @Override
    public void onStart(int code, String result) {
        String sb = "sdk pre init: " + code + ", " + result;
    }

    @Override
    public void onUpdate(int code, String result) {
        // Both update and stop first cancel the fragment's pending dismiss.
        fragment.cancelPendingDismiss();
        if (1000 == code) {
            String sb = "sdk open auth page: " + code + ", " + result;
        } else {
            openPhoneLogin();
        }
    }

    @Override
    public void onStop(int code, String result) {
        fragment.cancelPendingDismiss();
        if (1000 == code) {
            try {
                // Malformed JSON throws into the catch and is only logged; no other screen opens.
                JSONObject object = new JSONObject(result);
                String token = object.optString("token");
                FlashLoginPresenterImpl presenter = (FlashLoginPresenterImpl) LoginFragment.getPresenterOf(fragment);
                presenter.flashLogin(status, userId, "YOUR_APP_ID", token);
            } catch (Exception e) {
                LogUtils.errorMessage("get phone number:" + e);
            }
        }

        // This is a separate if, so code 1000 never reaches it; stop codes other than 1000 and
        // 1011 do nothing.
        if (1011 == code) {
            openPhoneLogin();
        }
    }

    public final void openPhoneLogin() {
        PhoneLoginFragment phoneLoginFragment = PhoneLoginFragment.newInstance();
        Bundle bundle = phoneLoginFragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("path", fragment.redirectPath);
        bundle.putInt("status", status);
        bundle.putLong("user_id", userId);

        // The fragment itself starts the phone-login screen.
        fragment.startFragment(phoneLoginFragment);
    }
}
