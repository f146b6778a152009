/*
 * Looks up the bank card row's title, icon and delete button by id and stores them in
 * BankCardViewBinder.BankCardViewHolder. It clears them again on unbind.
 */
package com.belvevex.calligraphy.market.binder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.market.ViewIds;

public class BankCardViewBinder$BankCardViewHolder_ViewBinding implements Unbinder {
  public BankCardViewBinder.BankCardViewHolder target;

  @UiThread
  public BankCardViewBinder$BankCardViewHolder_ViewBinding(
      BankCardViewBinder.BankCardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, for example if the delete view is not a Button.
    target.mTvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_title_setting, "field 'mTvTitle'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, ViewIds.iv_icon_setting, "field 'mIvIcon'", ImageView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, ViewIds.btn_delete_setting, "field 'mTvDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first unbind, target is null, so a repeated call throws instead of clearing the
    // fields twice.
    BankCardViewBinder.BankCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvIcon = null;
    target.mTvDelete = null;
  }
}
