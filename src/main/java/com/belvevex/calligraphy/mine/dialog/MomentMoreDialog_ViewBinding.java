/*
 * Binds MomentMoreDialog's confirm and cancel TextViews from its inflated layout and clears them
 * on unbind. A missing or mistyped view fails while the constructor runs. unbind nulls target
 * first, so a second call throws instead of clearing twice.
 */
package com.belvevex.calligraphy.mine.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.core.calligraphy.mine.R;

public class MomentMoreDialog_ViewBinding implements Unbinder {
  public MomentMoreDialog target;

  @UiThread
  public MomentMoreDialog_ViewBinding(MomentMoreDialog target, View source) {
    this.target = target;

    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.tv_confirm_mine, "field 'mConfirmTv'", TextView.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel_mine, "field 'mCancelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentMoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmTv = null;
    target.mCancelTv = null;
  }
}
