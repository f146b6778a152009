/*
 * Connects a history header holder's text and icon fields to views in the item layout, and unbind
 * nulls both. Unbind can run once: after that the target is null and another call throws.
 */
package com.belvevex.calligraphy.dictionary.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dictionary.ui.ViewIds;

public class HistoryHeadBinder$ViewHolder_ViewBinding implements Unbinder {
  public HistoryHeadBinder.ViewHolder target;

  @UiThread
  public HistoryHeadBinder$ViewHolder_ViewBinding(HistoryHeadBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong type, so the holder never
    // ends up with a null field after binding.
    target.mHeaderTv = Utils.findRequiredViewAsType(source, ViewIds.tv_dic_his_header, "field 'mHeaderTv'", TextView.class);
    target.mHeaderIv = Utils.findRequiredViewAsType(source, ViewIds.iv_dic_his_header, "field 'mHeaderIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryHeadBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTv = null;
    target.mHeaderIv = null;
  }
}
