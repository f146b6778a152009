/*
 * Attaches OrderNumberFragment's number input, carrier label and send button to the root view by
 * id, and detaches them again on unbind; each lookup throws if its view is missing or has another
 * type.
 */
package com.belvevex.calligraphy.market.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.market.ViewIds;

public class OrderNumberFragment_ViewBinding implements Unbinder {
  public OrderNumberFragment target;

  @UiThread
  public OrderNumberFragment_ViewBinding(OrderNumberFragment target, View source) {
    this.target = target;

    target.mEtOrderNumber = Utils.findRequiredViewAsType(source, ViewIds.et_order_number_market, "field 'mEtOrderNumber'", EditText.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, ViewIds.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, ViewIds.btn_send_market, "field 'mBtnSend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNumberFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOrderNumber = null;
    target.mTvCompanyName = null;
    target.mBtnSend = null;
  }
}
