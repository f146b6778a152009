/*
 * Binds the login fragment's init button to its view and clears it again on unbind.
 */
package com.belvevex.calligraphy.account.sms;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.res.ViewIds;

import butterknife.internal.Utils;

public class SmsLoginFragment_ViewBinding implements Unbinder {
	public SmsLoginFragment target;

	@UiThread
	public SmsLoginFragment_ViewBinding(SmsLoginFragment target, View source) {
		this.target = target;

		// Throws if the view with that ID is missing or is not a Button.
		target.mSmsInitBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_sms_init, "field 'mSmsInitBtn'", Button.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		SmsLoginFragment target = this.target;
		// A second unbind call fails here, because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSmsInitBtn = null;
	}
}
