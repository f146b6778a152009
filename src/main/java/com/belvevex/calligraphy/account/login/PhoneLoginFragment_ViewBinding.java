/*
 * Binds PhoneLoginFragment's four view fields to views found by id in the inflated layout, and
 * clears them again on unbind. Utils.findRequiredViewAsType throws if a view is missing or has
 * another type, so the layout ids and the field types must stay in step.
 */
package com.belvevex.calligraphy.account.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
    public PhoneLoginFragment target;

    @UiThread
    public PhoneLoginFragment_ViewBinding(PhoneLoginFragment target, View source) {
        this.target = target;

        target.mCountryCodeTv = Utils.findRequiredViewAsType(source, ViewIds.tv_phone_login_code,
                "field 'mCountryCodeTv'", TextView.class);
        target.mNextBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_phone_login_next,
                "field 'mNextBtn'", Button.class);
        target.mCountryCodeIv = Utils.findRequiredViewAsType(source, ViewIds.iv_phone_login_code,
                "field 'mCountryCodeIv'", ImageView.class);
        target.mPhoneNumberEdt = Utils.findRequiredViewAsType(source, ViewIds.ed_phone_number,
                "field 'mPhoneNumberEdt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneLoginFragment target = this.target;
        // unbind works only once: the target reference is dropped first, so a second call finds
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment let go of its old views once its view is destroyed.
        target.mCountryCodeTv = null;
        target.mNextBtn = null;
        target.mCountryCodeIv = null;
        target.mPhoneNumberEdt = null;
    }
}
