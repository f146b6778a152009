/*
 * Binds OtherLoginFragment's title text and back area from the inflated view through ButterKnife's
 * Unbinder contract, and clears them on unbind.
 */
package com.belvevex.calligraphy.account.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res.ViewIds;

public class OtherLoginFragment_ViewBinding implements Unbinder {
    public OtherLoginFragment target;

    @UiThread
    public OtherLoginFragment_ViewBinding(OtherLoginFragment target, View source) {
        this.target = target;

        target.mTypeTv = Utils.findRequiredViewAsType(source, ViewIds.tv_type,
                "field 'mTypeTv'", TextView.class);
        target.mOtherLoginBackRl = Utils.findRequiredViewAsType(source, ViewIds.other_login_back,
                "field 'mOtherLoginBackRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws if already unbound, since target is nulled on the first call; the view fields are
        // then nulled.
        OtherLoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTypeTv = null;
        target.mOtherLoginBackRl = null;
    }
}
