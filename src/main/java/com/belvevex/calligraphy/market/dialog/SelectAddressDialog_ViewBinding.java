/*
 * Finds the address picker and the confirm text view in the dialog's root, assigns them to the
 * dialog's fields, and nulls both on unbind. The dialog's setupViews reaches this class through
 * ButterKnife.bind, and a second unbind throws IllegalStateException.
 */
package com.belvevex.calligraphy.market.dialog;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.belvevex.calligraphy.market.view.AddressPicker;

import app.market.ViewIds;

public class SelectAddressDialog_ViewBinding implements Unbinder {
  public SelectAddressDialog target;

  @UiThread
  public SelectAddressDialog_ViewBinding(SelectAddressDialog target, View source) {
    this.target = target;

    // Both views are required: a missing id or wrong type throws during setupViews, before any
    // listener is attached.
    target.mAddressPicker = Utils.findRequiredViewAsType(source, ViewIds.address_picker_market, "field 'mAddressPicker'", AddressPicker.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, ViewIds.tv_confirm_market, "field 'mConfirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressPicker = null;
    target.mConfirmTv = null;
  }
}
