/*
 * Binds the six address form views of AddressManagerFragment by id and clears them again on
 * unbind.
 */
package com.belvevex.calligraphy.market.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.market.ViewIds;

public class AddressManagerFragment_ViewBinding implements Unbinder {
  public AddressManagerFragment target;

  /**
   * Each lookup requires that the view exists and has the stated type. The quoted field name
   * identifies the field if a lookup fails.
   */
  @UiThread
  public AddressManagerFragment_ViewBinding(AddressManagerFragment target, View source) {
    this.target = target;

    target.mNameEt = Utils.findRequiredViewAsType(source, ViewIds.et_username_market, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, ViewIds.ev_phone_market, "field 'mPhoneEt'", EditText.class);
    target.mInputSelectAddressTv = Utils.findRequiredViewAsType(source, ViewIds.tv_input_select_address_market, "field 'mInputSelectAddressTv'", TextView.class);
    target.mDetailAddressEt = Utils.findRequiredViewAsType(source, ViewIds.et_detail_address_market, "field 'mDetailAddressEt'", EditText.class);
    target.mSetDefaultAddressTv = Utils.findRequiredViewAsType(source, ViewIds.tv_set_default_address_market, "field 'mSetDefaultAddressTv'", TextView.class);
    target.mSaveTv = Utils.findRequiredViewAsType(source, ViewIds.tv_save_address_market, "field 'mSaveTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target was set to null by the first.
    AddressManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mPhoneEt = null;
    target.mInputSelectAddressTv = null;
    target.mDetailAddressEt = null;
    target.mSetDefaultAddressTv = null;
    target.mSaveTv = null;
  }
}
