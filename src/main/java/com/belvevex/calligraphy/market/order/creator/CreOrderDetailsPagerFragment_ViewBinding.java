/*
 * Binds the list fragment's RecyclerView field from its layout and clears it on unbind.
 */
package com.belvevex.calligraphy.market.order.creator;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.market.ViewIds;

public class CreOrderDetailsPagerFragment_ViewBinding implements Unbinder {
  public CreOrderDetailsPagerFragment target;
  
  @UiThread
  public CreOrderDetailsPagerFragment_ViewBinding(CreOrderDetailsPagerFragment target, View source) {
    this.target = target;
    
    // Fails at once if the layout has no RecyclerView with this id.
    target.mRvOrderDetails = Utils.findRequiredViewAsType(source, ViewIds.rv_order_details_market, "field 'mRvOrderDetails'", RecyclerView.class);
  }
  
  @CallSuper
  @Override
  public void unbind() {
    CreOrderDetailsPagerFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mRvOrderDetails = null;
  }
}
