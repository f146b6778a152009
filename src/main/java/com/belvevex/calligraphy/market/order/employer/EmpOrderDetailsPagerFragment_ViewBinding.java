/*
 * Binds the single RecyclerView of EmpOrderDetailsPagerFragment from the layout, and clears it in
 * unbind.
 */
package com.belvevex.calligraphy.market.order.employer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.market.ViewIds;

public class EmpOrderDetailsPagerFragment_ViewBinding implements Unbinder {
    public EmpOrderDetailsPagerFragment target;

    @UiThread
    public EmpOrderDetailsPagerFragment_ViewBinding(EmpOrderDetailsPagerFragment target, View source) {
        this.target = target;

        // Throws when the id is missing or is not a RecyclerView.
        target.mRvOrderDetails = Utils.findRequiredViewAsType(source, ViewIds.rv_order_details_market, "field 'mRvOrderDetails'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EmpOrderDetailsPagerFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvOrderDetails = null;
    }
}
