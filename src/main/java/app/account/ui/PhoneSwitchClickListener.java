/*
 * Switches from password login to phone-code login, carrying the password fragment's path, status
 * and user id in the new fragment's bundle.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.View;

import com.belvevex.calligraphy.account.login.PhoneLoginFragment;
import com.belvevex.calligraphy.account.login.PwdLoginFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 跳到手机验证码登录
 *
 */
public final class PhoneSwitchClickListener implements View.OnClickListener {

    public final PwdLoginFragment fragment;

    public PhoneSwitchClickListener(PwdLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PhoneLoginFragment loginFragment =  PhoneLoginFragment.newInstance();
        // Throws if newInstance returned null, before any bundle work.
        Intrinsics.checkParameterIsNotNull(loginFragment, "f");
        Bundle bundle = loginFragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Keys path, status and user_id match those that OneKeyAuthListener writes for the same
        // screen.
        bundle.putString("path", fragment.path);
        bundle.putInt("status", fragment.status);
        bundle.putLong("user_id", fragment.userId);

        fragment.startFragment(loginFragment);

    }
}
