/*
 * Login screen that starts the one-key login flow through ScreenHelpers and sends the resulting
 * token to the presenter. A listener follows the SDK callbacks: code 1000 on stop leads to token
 * parsing, 1011 closes the screen, and any other open code shows a toast. The presenter is
 * attached in bindPresenter. The view's success callback navigates to the route in the fragment's
 * "path" argument. onDestroyView undoes the SDK hookup.
 */
package com.belvevex.calligraphy.account.sms;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.account.bean.User;
import com.tencent.mmkv.MMKV;

import app.account.LayoutIds;
import app.account.StringIds;
import app.res.ViewIds;
import app.account.contract.FlashLoginView;
import app.callback.Listener;
import app.account.presenter.FlashLoginPresenterImpl;
import d.a.a.b.g.ScreenHelpers;
import lib.sms.sdk.VerifySdk;
import app.util.LogUtils;

import butterknife.BindView;

import org.json.JSONObject;

@Route(path = "/account/login/sms")
public class SmsLoginFragment extends BaseMvpFragment<FlashLoginPresenterImpl> implements FlashLoginView {

	@BindView(ViewIds.btn_sms_init)
	public Button mSmsInitBtn;

	@Override
	public String getTitle() {
		return getString(StringIds.account_login_sms);
	}

	@Override
	public void onFlashLoginSuccess(User user, String thirdPartyName, int barStyle, String title) {
		// Assumes the fragment was created with arguments; a missing or empty "path" means no
		// navigation happens.
		String path = getArguments().getString("path");
		if (!TextUtils.isEmpty(path)) {
			navigate(buildRoute(path));
		}
	}

	@Override
	public void bindPresenter(FlashLoginPresenterImpl mPresenter) {
		mPresenter.attachView(this);
	}

	public Listener listener;

	@Override
	public void initView(View rootView) {
		super.initView(rootView);

		naviBar.getRightIcon().setVisibility(View.INVISIBLE);

		// The listener field outlives the view, so a recreated view reuses the same instance
		// instead of building a new one.
		if (listener == null) {
			listener = new Listener() {
				@Override
				public void onStart(int code, String msg) {
					String logStr = "sdk pre init: " + code + ", " + msg;
				}

				@Override
				public void onUpdate(int code, String msg) {

					// Any code other than 1000 shows a failure toast that includes the code, so
					// the user can report it.
					if (1000 != code) {
						showShortToast("打开授权页失败:" + code);
					}
					String logStr = "sdk open auth page: " + code + ", " + msg;
				}

				@Override
				public void onStop(int code, String msg) {
					// Only code 1000 carries a JSON message worth parsing.
					if (1000 == code) {
						parseToken(msg);
					}
					if (1011 == code) {
						showShortToast("用户取消授权");
						// Cancelling removes this fragment from the stack as well as showing the
						// toast.
						pop();
					}
				}
			};

		}
		// The listener registered here stays with ScreenHelpers until onDestroyView clears it.
		ScreenHelpers.openOneKeyLogin(listener);

		bindClickObserveMain(mSmsInitBtn, () -> {
			// Shows whatever is stored under "msg", or the literal "empty" when that key was never
			// written.
			String msg = MMKV.defaultMMKV().getString("msg", "empty");
			showShortToast(msg);
		});
	}

	private void parseToken(String msg) {
		try {
			JSONObject obj = new JSONObject(msg);
			// optString yields an empty string when "token" is absent, and the token is passed on
			// either way.
			String token = obj.optString("token");

			presenter.flashLogin(10, 0L, "YOUR_FLASH_LOGIN_APP_ID", token);

			if (!TextUtils.isEmpty(token) && token.length() >= 2) {
				switch (token.substring(1, 2)) {
					case "1":
						break;
					case "2":
						break;
					case "3":
						break;
				}
			}
		} catch (Exception e) {
			// Malformed JSON lands here before flashLogin runs, so nothing is sent and the error
			// is only logged.
			LogUtils.errorMessage("get phone number:" + e);
		}
	}

	@Override
	public void onFlashLoginFailed(int code, String message) {
		showShortToast("登录失败");
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.account_sms_login;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The listener is cleared first, then the SDK's auth screen is closed and its listeners
		// are dropped, so no callback reaches the destroyed view.
		ScreenHelpers.clearOneKeyLoginListener();
		VerifySdk.getInstance().finishAuthActivity();
		VerifySdk.getInstance().removeAllListener();
	}

}
