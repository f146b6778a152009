/*
 * Runs the password login screen: the phone number with its country code, plus the password, go to
 * PwdLoginPresenterImpl's login. onPwdLoginError receives the outcome. Code 0 leads to the route
 * in path or back to LoginFragment, and any other code shows the message. Views are found through
 * getViewById, which caches them in viewCache until onDestroyView clears it. Country codes arrive
 * as EventBus events, so the register call in initView and the unregister call in onDestroyView
 * must stay paired.
 */
package com.belvevex.calligraphy.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.LayoutIds;
import app.res.PayResultCode;
import app.res.ViewIds;
import app.account.contract.PwdLoginView;
import app.account.presenter.PwdLoginPresenterImpl;
import app.account.ui.ButtonEnableWatcher;
import app.account.ui.CountryCode;
import app.account.ui.PhoneSwitchClickListener;
import app.account.ui.PwdLoginEnabledCheck;
import app.account.ui.PwdSubmitEnabledCheck;
import app.account.ui2.LoginViewFactory;
import app.util.AddressData;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.widget.view.AppNaviBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** <pre>
 *     desc   : 密码登录
 * </pre> */
public final class PwdLoginFragment extends
        BaseMvpFragment<PwdLoginPresenterImpl>
        implements PwdLoginView {
    /**
     * These keys match the strings PhoneLoginFragment uses when it passes the same values along.
     */
    private static final String ARG_PATH = "path";
    private static final String ARG_STATUS = "status";
    private static final String ARG_USER_ID = "user_id";

    /**
     * path starts empty, but a bundle without the key sets it to null. onPwdLoginError treats null
     * the same as empty through TextUtils.isEmpty.
     */
    public String path = "";
    public int status;
    public long userId;

    /** 实例化Fragment */
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {}

        /**
         * Packs the target route, status and user id into the arguments. A null nextPage throws
         * before any fragment is created.
         */
        public final PwdLoginFragment newInstance(String nextPage, int status, long userId) {
            Intrinsics.checkParameterIsNotNull(nextPage, "nextPage");
            PwdLoginFragment fragment = new PwdLoginFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_PATH, nextPage);
            bundle.putInt(ARG_STATUS, status);
            bundle.putLong(ARG_USER_ID, userId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.account_fragment_pwd_login;
    }

    @Override
    public void bindPresenter(PwdLoginPresenterImpl presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        presenter.attachView(this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            Intrinsics.checkExpressionValueIsNotNull(bundle, "arguments ?: return");
            path = bundle.getString(ARG_PATH);
            status = bundle.getInt(ARG_STATUS);
            userId = bundle.getLong(ARG_USER_ID);
        }

        TextView textView = LoginViewFactory.Companion.createView(_mActivity);
        textView.setText(getString(PayResultCode.account_login_other));
        textView.setOnClickListener(new PhoneSwitchClickListener(this));
        AppNaviBar appNaviBar = this.naviBar;
        Intrinsics.checkExpressionValueIsNotNull(appNaviBar, "appNaviBar");
        appNaviBar.setRightView(textView);

        // 选择国家区号
        View.OnClickListener countryCodeListener = v -> {
            hideKeyboard();
            startFragment(CountryCodeFragment.newInstance());
        };
        ((TextView) getViewById(ViewIds.tv_phone_login_code)).setOnClickListener(countryCodeListener);
        ((ImageView) getViewById(ViewIds.iv_phone_login_code)).setOnClickListener(countryCodeListener);

        ((Button) getViewById(ViewIds.btn_pwd_login_next)).setOnClickListener(v -> {
            hideKeyboard();
            // Joins the shown code and the typed number with a dash: "+86" and "12345678" give
            // "+86-12345678", the same form SmsVerifyFragment sends.
            String phoneNum = ((TextView) getViewById(ViewIds.tv_phone_login_code)).getText() + "-"
                    + ((EditText) getViewById(ViewIds.et_phone_number)).getText();
            String pwd = ((EditText) getViewById(ViewIds.et_pwd_number)).getText().toString();
            presenter.login(phoneNum, pwd);
        });

        Button btn = (Button) getViewById(ViewIds.btn_pwd_login_next);
        Intrinsics.checkExpressionValueIsNotNull(btn, "btn_pwd_login_next");
        EditText et = (EditText) getViewById(ViewIds.et_phone_number);
        Intrinsics.checkExpressionValueIsNotNull(et, "et_phone_number");
        // The phone field and the password field each get a ButtonEnableWatcher on the same next
        // button, each with its own check object.
        PwdLoginEnabledCheck phoneEnabledCheck = new PwdLoginEnabledCheck(this);
        et.addTextChangedListener(new ButtonEnableWatcher(btn, phoneEnabledCheck));

        Button btnPwdLoginNext3 = (Button) getViewById(ViewIds.btn_pwd_login_next);
        Intrinsics.checkExpressionValueIsNotNull(btnPwdLoginNext3, "btn_pwd_login_next");
        EditText etPwdNumber = (EditText) getViewById(ViewIds.et_pwd_number);
        Intrinsics.checkExpressionValueIsNotNull(etPwdNumber, "et_pwd_number");
        PwdSubmitEnabledCheck pwdEnabledCheck = new PwdSubmitEnabledCheck(this);
        etPwdNumber.addTextChangedListener(new ButtonEnableWatcher(btnPwdLoginNext3, pwdEnabledCheck));

        // This call is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void showInputKeyboard() {
        super.showInputKeyboard();
        EditText etPhoneNumber = (EditText) getViewById(ViewIds.et_phone_number);
        etPhoneNumber.requestFocus();
        showKeyboard((EditText) getViewById(ViewIds.et_phone_number));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCountrySelect(CountryCode countryCode) {
        if (countryCode != null) {
            TextView tvPhoneLoginCode = (TextView) getViewById(ViewIds.tv_phone_login_code);
            Intrinsics.checkExpressionValueIsNotNull(tvPhoneLoginCode, "tv_phone_login_code");
            // The event's nameEn becomes the prefix the next login tap joins to the phone number.
            tvPhoneLoginCode.setText(countryCode.nameEn);
            showKeyboard((EditText) getViewById(ViewIds.et_phone_number));
        }
    }

    @Override
    public void onPwdLoginError(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");

        // Any non-zero code is a failure shown as a toast, and code 0 is handled below as a
        // successful login.
        if (code != 0) {
            showShortToast(msg);
            return;
        }
        // An empty or null path returns to LoginFragment. Otherwise the path is resolved through
        // ARouter's greenChannel, which skips interceptors.
        if (code == 0 && TextUtils.isEmpty(path)) {
            popTo(LoginFragment.class, true);
        } else if (code == 0) {
            Object o = buildRoute(path).greenChannel()
                    .navigation(_mActivity);
            // Only a route that yields a fragment is started, replacing the stack down to
            // LoginFragment. Any other result, such as null, just pops back.
            if (o instanceof me.yokeyword.fragmentation.ISupportFragment) {
                startFragmentAndPopTo(
                        (me.yokeyword.fragmentation.ISupportFragment) o,
                        LoginFragment.class,
                        true);
            } else {
                popTo(LoginFragment.class, true);
            }
        }
    }

    /**
     * Returns true only for a valid phone number and a password of 6 to 18 characters inclusive: 5
     * characters fail, 6 and 18 pass, and 19 fail.
     */
    public static final boolean isInputValid(PwdLoginFragment fragment) {
        EditText etPhoneNumber = (EditText) fragment.getViewById(ViewIds.et_phone_number);
        Intrinsics.checkExpressionValueIsNotNull(etPhoneNumber, "et_phone_number");
        boolean validPhone = AddressData.isValidPhone(etPhoneNumber.getText().toString());
        EditText etPwdNumber = (EditText) fragment.getViewById(ViewIds.et_pwd_number);
        Intrinsics.checkExpressionValueIsNotNull(etPwdNumber, "et_pwd_number");
        int length = etPwdNumber.getText().length();
        return validPhone && 6 <= length && 18 >= length;
    }

    public static final void dismissDialog(PwdLoginFragment fragment) {
        fragment.hideKeyboard();
    }

    /**
     * onDestroyView calls this so that a new view hierarchy is not served views cached from the
     * old one.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both fields were cached by the lookups in initView, so they come from viewCache here.
        EditText etPhoneNumber = (EditText) getViewById(ViewIds.et_phone_number);
        etPhoneNumber.clearFocus();
        EditText etPwdNumber = (EditText) getViewById(ViewIds.et_pwd_number);
        etPwdNumber.clearFocus();
        EventBus.getDefault().unregister(this);
        hideKeyboard();
        // The cache is cleared last, after the cached fields above have been used.
        clearViewCache();
    }
    /**
     * Maps a view id to its view. The map is created lazily and emptied when the view is
     * destroyed.
     */
    public HashMap viewCache;

    /**
     * Returns the cached view for id i, or else finds it under getView and caches it. It returns
     * null without caching while there is no view. An id that is not found caches null, and
     * because get cannot tell that from absent, the id is searched again on the next call.
     */
    public View getViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View mView = getView();
            if (mView == null) {
                return null;
            }
            view = mView.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
