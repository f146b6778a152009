/*
 * Binds LoginFragment's WeChat button, logo, other-login text, privacy checkbox and privacy text
 * from the inflated view through ButterKnife's Unbinder contract, and clears them on unbind.
 */
package com.belvevex.calligraphy.account.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res.ViewIds;

public class LoginFragment_ViewBinding implements Unbinder {
    public LoginFragment target;

    @UiThread
    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        target.mLoginWxBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_login_wx,
                "field 'mLoginWxBtn'", Button.class);
        target.mAppLogoIv = Utils.findRequiredViewAsType(source,  ViewIds.iv_app_logo,
                "field 'mAppLogoIv'", ImageView.class);
        target.mLoginOtherTv = Utils.findRequiredViewAsType(source, ViewIds.tv_login_other_type,
                "field 'mLoginOtherTv'", TextView.class);
        target.mIvCheckbox = Utils.findRequiredViewAsType(source,  ViewIds.iv_checkbox_account,
                "field 'mIvCheckbox'",  ImageView.class);
        target.mTvPrivacy = Utils.findRequiredViewAsType(source,  ViewIds.tv_privacy_account,
                "field 'mTvPrivacy'",  TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because target is already null. Nulling the five fields lets the
        // fragment drop the old view tree.
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoginWxBtn = null;
        target.mAppLogoIv = null;
        target.mLoginOtherTv = null;
        target.mIvCheckbox = null;
        target.mTvPrivacy = null;
    }
}
