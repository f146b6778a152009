/*
 * Finds the order RecyclerView by id under the given root view and stores it in
 * CreOrderPagerFragment's mRvOrder. unbind sets that field to null and lets go of the target.
 */
package com.belvevex.calligraphy.market.order.creator;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.market.ViewIds;

public class CreOrderPagerFragment_ViewBinding implements Unbinder {
  public CreOrderPagerFragment target;

  @UiThread
  public CreOrderPagerFragment_ViewBinding(CreOrderPagerFragment target, View source) {
    this.target = target;

    target.mRvOrder = Utils.findRequiredViewAsType(source, ViewIds.rv_order_market, "field 'mRvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreOrderPagerFragment target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOrder = null;
  }
}
