/*
 * Binds EmpOrderPagerFragment's list view by id when constructed and sets it back to null on
 * unbind.
 */
package com.belvevex.calligraphy.market.order.employer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvevex.calligraphy.market.R;

import butterknife.internal.Utils;

public class EmpOrderPagerFragment_ViewBinding implements Unbinder {
  public EmpOrderPagerFragment target;

  @UiThread
  public EmpOrderPagerFragment_ViewBinding(EmpOrderPagerFragment target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with the id rv_order_market.
    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order_market, "field 'mRvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpOrderPagerFragment target = this.target;
    // Unbinding twice throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOrder = null;
  }
}
