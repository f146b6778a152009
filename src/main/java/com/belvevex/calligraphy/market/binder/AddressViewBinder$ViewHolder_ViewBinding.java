/*
 * Looks up the address row's views by id in the inflated layout and stores them in the public
 * fields of AddressViewBinder.ViewHolder. It clears those fields again when unbind is called.
 */
package com.belvevex.calligraphy.market.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.market.ViewIds;

public class AddressViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public AddressViewBinder.ViewHolder target;

  @UiThread
  public AddressViewBinder$ViewHolder_ViewBinding(AddressViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent from the
    // layout or the view is not a TextView. A layout change therefore surfaces as soon as a holder
    // is created.
    target.mUserNameTv = Utils.findRequiredViewAsType(source, ViewIds.tv_username_market, "field 'mUserNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, ViewIds.tv_phone_market, "field 'mPhoneTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, ViewIds.tv_address_market, "field 'mAddressTv'", TextView.class);
    target.mDefaultAddressTv = Utils.findRequiredViewAsType(source, ViewIds.tv_default_market, "field 'mDefaultAddressTv'", TextView.class);
    target.mEditV = Utils.findRequiredView(source, ViewIds.v_edit_market, "field 'mEditV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null on the first call, so a second unbind fails with the exception below
    // instead of clearing the fields twice.
    AddressViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserNameTv = null;
    target.mPhoneTv = null;
    target.mAddressTv = null;
    target.mDefaultAddressTv = null;
    target.mEditV = null;
  }
}
