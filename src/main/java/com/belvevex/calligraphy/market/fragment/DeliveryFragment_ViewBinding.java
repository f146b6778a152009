/*
 * Binds DeliveryFragment.mRvDelivery to the required RecyclerView under the source view, and
 * construction throws if that view is missing or is not a RecyclerView. unbind() clears the target
 * first, so a second call throws instead of nulling the fields again.
 */
package com.belvevex.calligraphy.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.market.ViewIds;

public class DeliveryFragment_ViewBinding implements Unbinder {
  public DeliveryFragment target;

  @UiThread
  public DeliveryFragment_ViewBinding(DeliveryFragment target, View source) {
    this.target = target;

    target.mRvDelivery = Utils.findRequiredViewAsType(source, ViewIds.rv_logistics_company_market, "field 'mRvDelivery'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDelivery = null;

  }
}
