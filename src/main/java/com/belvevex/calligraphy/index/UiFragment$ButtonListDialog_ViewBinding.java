/*
 * Connects a ButtonListDialog to its two text views. The constructor looks both views up under the
 * given root view and stores them on the dialog, and unbind clears them again; a second unbind
 * call fails.
 */
package com.belvevex.calligraphy.index;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class UiFragment$ButtonListDialog_ViewBinding implements Unbinder {
  public UiFragment.ButtonListDialog target;

  @UiThread
  public UiFragment$ButtonListDialog_ViewBinding(UiFragment.ButtonListDialog target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view is not a TextView; the quoted field name
    // is used in that error message.
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancelTv'", TextView.class);
    target.doneTv = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'doneTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UiFragment.ButtonListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.doneTv = null;
  }
}
