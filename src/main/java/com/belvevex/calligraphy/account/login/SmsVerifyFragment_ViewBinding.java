/*
 * Binds SmsVerifyFragment's tip text and code input fields by id, throwing if either view is
 * missing or has another type. unbind clears both fields once.
 */
package com.belvevex.calligraphy.account.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.widget.view.CodeView;

import app.res.ViewIds;

public class SmsVerifyFragment_ViewBinding implements Unbinder {
    public SmsVerifyFragment target;

    @UiThread
    public SmsVerifyFragment_ViewBinding(SmsVerifyFragment target, View source) {
        this.target = target;

        target.mSmsSendTipsTv = Utils.findRequiredViewAsType(source,
                ViewIds.tv_sms_code_send_tips,
                "field 'mSmsSendTipsTv'",
                TextView.class);
        target.mSmsCodeView = Utils.findRequiredViewAsType(source, ViewIds.code_view_sms_login,
                "field 'mSmsCodeView'",
                CodeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmsVerifyFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the delayed task in showInputKeyboard sees mSmsCodeView as null and
        // skips its work.
        target.mSmsSendTipsTv = null;
        target.mSmsCodeView = null;
    }
}
