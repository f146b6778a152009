/*
 * Verifies a phone by SMS code. It requests a code as soon as the view is ready and sends the
 * entered code with smsToken for checking. Depending on verifyType, it then logs in or binds the
 * phone. Phone, country code, routing path, type and token come from the arguments. After a
 * successful login it moves to the route in path or pops back to LoginFragment, the same routing
 * PwdLoginFragment uses.
 */
package com.belvevex.calligraphy.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.account.BaseSmsCodeFragment;
import com.belvevex.calligraphy.widget.view.CodeView;

import app.account.LayoutIds;
import app.res.PayResultCode;
import app.account.contract.LoginView;
import app.account.presenter.BindPhoneObserver;
import app.account.presenter.CodeCheckObserver;
import app.account.presenter.LoginObserver;
import app.account.presenter.LoginPresenterImpl;
import app.util.AddressData;
import app.util.MainHandler;

/** <pre>
 *     desc   : 短信验证界面（登录）
 * </pre> */
@Route(path = "/account/verify")
public class SmsVerifyFragment extends BaseSmsCodeFragment<LoginPresenterImpl> implements LoginView {
    public TextView mSmsSendTipsTv;

    public CodeView mSmsCodeView;

    /** 国家代码 */
    public String country;

    public String path;

    public int verifyType;

    public String token;

    @Override
    public int getLayoutId() {
        return LayoutIds.account_fragment_sms_verify;
    }

    /**
     * newInstance stores no arg_token or path, so token and path stay null unless the caller adds
     * them to this bundle.
     */
    public static SmsVerifyFragment newInstance(String phone, String countryCode, int type) {
        Bundle args = new Bundle();
        args.putString("arg_phone", phone);
        args.putString("arg_country", countryCode);
        args.putInt("arg_verify_type", type);
        SmsVerifyFragment fragment = new SmsVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewInitialized(Bundle bundle) {
        super.onViewInitialized(bundle);
        // The first code request goes out as soon as the screen opens.
        requestSmsCode();
    }

    @Override
    public void initView(View rootView) {
        Bundle args = getArguments();
        if (args != null) {
            phone = args.getString("arg_phone");
            country = args.getString("arg_country");
            path = args.getString("path");
            args.getInt("status");
            args.getLong("user_id");
            verifyType = args.getInt("arg_verify_type");
            token = args.getString("arg_token");
        }
        super.initView(rootView);
        naviBar.getRightIcon().setImageDrawable(null);
        // The tip shows the country code and the phone number joined by a space, for example "+86
        // 12345678".
        mSmsSendTipsTv.setText(AddressData.format(
                getString(PayResultCode.account_sms_verify_tips), new Object[]{country + " " + phone}));

        getRootView().setOnClickListener(v -> hideKeyboard());
        mSmsCodeView.setCallback(code -> {
            // Without an smsToken the code is not checked, and a toast is shown instead.
            if (TextUtils.isEmpty(smsToken)) {
                showShortToast(getString(PayResultCode.account_sms_token_empty));
                return;
            }
            // Uses the same country-dash-phone form as sendSmsCode, for example "+86-12345678".
            String phoneNum = country + "-" + phone;
            LoginPresenterImpl loginPresenter = (LoginPresenterImpl) presenter;
            String token = smsToken;
            loginPresenter.request(((LoginPresenterImpl.SmsLoginModelImpl) loginPresenter.model)
                    .checkCode(token, code, phoneNum))
                    .subscribe(new CodeCheckObserver(loginPresenter));
        });
    }

    @Override
    public String getTitle() {
        return getString(PayResultCode.account_sms_verify_navi);
    }

    @Override
    public String getSmsKeySuffix() {
        // Makes the key specific to the phone number: phone 12345678 gives "_login_12345678".
        return "_login_" + phone;
    }

    @Override
    public void onCodeReceived(String code) {
    }

    @Override
    public void showInputKeyboard() {
        super.showInputKeyboard();
        // After the 100 ms delay, the guard skips the call if the view was unbound or the fragment
        // was detached in the meantime.
        MainHandler.postDelayed(() -> {
            if (mSmsCodeView == null || !isAdded()) return;
            mSmsCodeView.showInput();
        }, 100L);
    }

    @Override
    public boolean sendSmsCode() {
        String phoneNum = country + "-" + phone;
        presenter.sendCode(phoneNum, getCodeType());
        return true;
    }

    @Override
    public void bindPresenter(LoginPresenterImpl presenter) {
        presenter.attachView(this);
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        // On failure the countdown stops and the button text returns to the send label.
        if (code != 0) {
            codeTextView.setCounting(false);
            codeTextView.setText(PayResultCode.account_sms_send);
        }
    }

    @Override
    public void requestSmsCode() {
        super.requestSmsCode();
        mSmsSendTipsTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoginStatus(int status) {
        // Only status 0 counts as logged in, and other values are ignored.
        if (status != 0) return;
        showShortToast(getString(PayResultCode.account_wx_succed));
        if (TextUtils.isEmpty(path)) {
            popTo(LoginFragment.class, true);
            return;
        }
        // A route that yields a fragment is started in place of the stack down to LoginFragment.
        // Any other result pops back.
        Object o = buildRoute(path).greenChannel()
                .navigation(_mActivity);
        if (o instanceof me.yokeyword.fragmentation.ISupportFragment) {
            startFragmentAndPopTo((me.yokeyword.fragmentation.ISupportFragment) o, LoginFragment.class, true);
        } else {
            popTo(LoginFragment.class, true);
        }
    }

    @Override
    public void onLoginError(int code, String msg) {
        // Both calls run for every code, success or failure, before the branches below.
        clearSmsToken();
        clearTimeout();
        // Code 0 is also treated as success and routes the same way as onLoginStatus. Any other
        // code hides the sent tip and shows msg.
        if (code == 0 && TextUtils.isEmpty(path)) {
            popTo(LoginFragment.class, true);
        } else if (code == 0) {
            Object o = buildRoute(path).greenChannel()
                    .navigation(_mActivity);
            if (o instanceof me.yokeyword.fragmentation.ISupportFragment) {
                startFragmentAndPopTo((me.yokeyword.fragmentation.ISupportFragment) o, LoginFragment.class, true);
            } else {
                popTo(LoginFragment.class, true);
            }
        } else {
            mSmsSendTipsTv.setVisibility(View.INVISIBLE);
            showShortToast(msg);
        }
    }

    @Override
    public void onCodeResult(int code, String data) {
        // Failed checks are ignored. After a successful check, data is passed on for the login or
        // the bind.
        if (code != 0) return;
        // Only the values 0 and 1 are acted on. Any other type leaves the check result unused.
        int verifyType = this.verifyType;
        // 0：验证码登录；1：绑定手机号
        if (verifyType == 0) {
            LoginPresenterImpl loginPresenter = presenter;
            loginPresenter.request(((LoginPresenterImpl.SmsLoginModelImpl) loginPresenter.model)
                    .loginByAuthToken(data))
                    .subscribe(new LoginObserver(loginPresenter));
        } else if (verifyType == 1) {
            LoginPresenterImpl loginPresenter = presenter;
            String token = this.token;
            loginPresenter.request(((LoginPresenterImpl.SmsLoginModelImpl) loginPresenter.model)
                    .bindPhone(data, token))
                    .subscribe(new BindPhoneObserver(loginPresenter));
        }
    }
}
