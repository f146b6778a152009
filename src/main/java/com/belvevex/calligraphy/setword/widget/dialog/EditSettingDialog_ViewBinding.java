/*
 * Binds EditSettingDialog's erase and fill rows by id into its public fields, throwing if either
 * is missing or of the wrong type. unbind nulls both fields.
 */
package com.belvevex.calligraphy.setword.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.resource.ViewIds;
import butterknife.internal.Utils;

public class EditSettingDialog_ViewBinding implements Unbinder {
  public EditSettingDialog target;

  @UiThread
  public EditSettingDialog_ViewBinding(EditSettingDialog target, View source) {
    this.target = target;

    target.rlErase = Utils.findRequiredViewAsType(source, ViewIds.rl_erase, "field 'rlErase'", RelativeLayout.class);
    target.rlFill = Utils.findRequiredViewAsType(source, ViewIds.rl_fill, "field 'rlFill'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSettingDialog target = this.target;
    // unbind can run only once; after target is cleared, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlErase = null;
    target.rlFill = null;
  }
}
