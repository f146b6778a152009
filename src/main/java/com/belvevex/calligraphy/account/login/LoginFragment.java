/*
 * Shows the login screen. It offers WeChat login and a one-key login, and both are blocked until
 * the privacy checkbox, kept in MMKV, is ticked. WeChat login first checks that WeChat is
 * installed, then disables the button and shows loading. The auth result comes back as a
 * ValueHolder on EventBus, and on success its value is sent through the presenter with a
 * WechatLoginObserver. The presenter answers through onFlashLoginSuccess or onFlashLoginFailed. A
 * WeChat account with state 0 moves on to phone binding with its token; any other success goes to
 * redirectPath.
 */
package com.belvevex.calligraphy.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.account.bean.User;
import com.tencent.mmkv.MMKV;

import d.a.a.b.g.ScreenHelpers;

import app.account.contract.FlashLoginView;
import app.account.presenter.FlashLoginPresenterImpl;
import app.account.presenter.WechatLoginObserver;
import app.account.ui.OneKeyAuthListener;
import app.account.ui.ValueHolder;
import net.garrobex.BasePresenter;
import app.callback.Listener;
import app.res.Drawable2;
import app.res.LayoutRes;
import app.res.PayResultCode;
import app.util.AppContext;
import app.util.ConfigReader;
import app.util.LogUtils;
import app.wx.WxHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/account/login")
public class LoginFragment extends BaseMvpFragment<FlashLoginPresenterImpl> implements FlashLoginView {

    public Button mLoginWxBtn;
    public ImageView mAppLogoIv;
    public TextView mLoginOtherTv;
    public ImageView mIvCheckbox;
    public TextView mTvPrivacy;

    public WxHelper wxHelper;
    public String redirectPath;
    /**
     * Privacy consent; both login paths refuse to start while it is false. Loaded from and saved
     * to MMKV under arg_is_read.
     */
    public boolean isRead = false;
    /**
     * Starts at -999 and becomes 0 once a WeChat result with position 0 arrives; onResume uses it
     * to decide whether to drop the loading state.
     */
    public int wxLoginState = -999;
    public Listener loginHelper;

    /**
     * Default arguments: a vertical animator, and /index/home as the page to open after login.
     */
    public static LoginFragment newInstance() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("animator", new me.yokeyword.fragmentation.anim.DefaultVerticalAnimator());
        bundle.putString("path", "/index/home");
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static BasePresenter getPresenterOf(LoginFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.account_fragment_login;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        Bundle arguments = getArguments();
        // With no arguments the home path is used. If the arguments lack a path, it becomes null,
        // and a successful login then pops back instead of navigating.
        redirectPath = arguments == null ?
                "/index/home" : arguments.getString("path");
        wxHelper = new WxHelper(false);
        mLoginWxBtn.setOnClickListener(view -> {
            if(!isRead){
                showShortToast(getString(PayResultCode.account_privacy_tip));
                return;
            }
            if(!ScreenHelpers.isAppInstalled(_mActivity,"com.tencent.mm")){//wx
                showShortToast(getString(PayResultCode.account_not_install_wx));
                return;
            }
            // The button stays disabled until onVisible, a failed auth result or
            // onFlashLoginFailed enables it again, which blocks repeated login requests.
            mLoginWxBtn.setEnabled(false);
            showLoading("", 15 * 1000);
            post(() -> wxHelper.login());
        });

        mLoginOtherTv.setOnClickListener(view -> {
            if(!isRead){
                showShortToast(getString(PayResultCode.account_privacy_tip));
                return;
            }
            // Created on the first tap and reused on later taps.
            if (this.loginHelper == null) {
                this.loginHelper = new OneKeyAuthListener(this, 10, 0L);
            }
            ScreenHelpers.openOneKeyLogin(this.loginHelper);
        });

        String aboutAppName = getString(PayResultCode.account_privacy);//隐私条款
        String hintName = String.format(
                getString(PayResultCode.account_privacy_format),
                aboutAppName);
        ScreenHelpers.setTextWithTitleLink(mTvPrivacy,hintName);
        //是否阅读的按钮
        MMKV mmkv = MMKV.defaultMMKV();
        isRead = mmkv.getBoolean("arg_is_read",false);
        mIvCheckbox.setImageResource(isRead? Drawable2.checked
                : Drawable2.unchecked);
        mIvCheckbox.setOnClickListener(view->{
            if(isRead){
                mIvCheckbox.setImageResource(Drawable2.unchecked);
                mmkv.putBoolean("arg_is_read",false);

            }else {
                mIvCheckbox.setImageResource(Drawable2.checked);
                mmkv.putBoolean("arg_is_read",true);
            }
            // Flipped only after the image and stored value have been updated from the old value.
            isRead = !isRead;

        });
        mTvPrivacy.setOnClickListener(view->{
            startFragment(PrivacyFragment.newInstance(ConfigReader.read(AppContext.appContext, "PRIVACY_URL")));
        });

        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so a recreated view depends on that pairing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindPresenter(FlashLoginPresenterImpl presenter) {
        presenter.attachView(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listenWxChat(ValueHolder<String> evt) {
        // Position 0 counts as success, and value is passed as the WeChat code to the login
        // request. Any other position is a failure, and its text, or "" if null, goes into the
        // toast.
        if (evt.position == 0) {
            wxLoginState = 0;
            FlashLoginPresenterImpl presenter = this.presenter;
            presenter.schedule(((FlashLoginPresenterImpl.FlashLoginModelImpl) presenter.model)
                            .requestWechatLogin("YOUR_WECHAT_APP_ID", evt.value))
                    .subscribe((org.reactivestreams.Subscriber) new WechatLoginObserver(presenter));
        } else {
            cancelPendingDismiss();
            mLoginWxBtn.setEnabled(true);
            String msg = evt.text == null ? "" : evt.text;
            showShortToast(getString(PayResultCode.account_wx_failed, msg));
        }
    }

    @Override
    public void onVisible() {
        // Enables the WeChat button again each time the screen becomes visible, for example on
        // returning from WeChat.
        delegate.dispatchVisible();
        mLoginWxBtn.setEnabled(true);
    }

    @Override
    public void onFlashLoginSuccess(User user, String type, int state, String token) {
        String userInfo = "user info is:" + user;
        // A WeChat login with state 0 moves on to phone binding with the returned token. Every
        // other success shows a toast and then opens redirectPath, or pops back when that path is
        // empty.
        if (state == 0 && "wechat".equals(type)) {
            long userId = user.getId();
            cancelPendingDismiss();
            PhoneBindFragment f = PhoneBindFragment.Companion.newInstance(token);
            Bundle bundle = f.getArguments();
            if (bundle == null) bundle = new Bundle();
            bundle.putString("path", redirectPath);
            bundle.putInt("status", 0);
            bundle.putLong("user_id", userId);
            startFragment(f);
        } else {
            showShortToast(getString("wechat".equals(type) ? PayResultCode.account_wx_succed : PayResultCode.account_login_succeed));

            if (TextUtils.isEmpty(redirectPath)) popTo(LoginFragment.class, true);
            else navigate(buildRoute(redirectPath));
        }
    }

    @Override
    public void onFlashLoginFailed(int i, String error) {
        LogUtils.errorMessage(error+" login failed");
        mLoginWxBtn.setEnabled(true);
        cancelPendingDismiss();
    }

    @Override
    public boolean isDialogCancelable() {
        return true;
    }

    @Override
    public boolean isGestureLocked() {
        return true;
    }

    @Override
    public String getTitle() {
        return getString( PayResultCode.account_login );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ScreenHelpers.clearOneKeyLoginListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On coming back from WeChat without an auth result, the loading state is dropped. Once a
        // code has arrived (state 0), the loading state stays until the server answers.
        if (wxLoginState != 0) {
            cancelPendingDismiss();
        }
    }
}
