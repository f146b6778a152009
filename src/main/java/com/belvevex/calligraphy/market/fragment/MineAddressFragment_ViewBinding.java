/*
 * Finds the address list and the add-address view in a layout, stores them in a
 * MineAddressFragment's fields, and nulls them again on unbind.
 */
package com.belvevex.calligraphy.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.market.ViewIds;

public class MineAddressFragment_ViewBinding implements Unbinder {
    public MineAddressFragment target;

    @UiThread
    public MineAddressFragment_ViewBinding(MineAddressFragment target, View view) {
        this.target = target;

        target.mAddressListRv = Utils.findRequiredViewAsType(view, ViewIds.rv_address_list_market, "field \'mAddressListRv\'", RecyclerView.class);
        // Looked up as a plain View, since the fragment only sets a click listener on it.
        target.mAddAddressV = Utils.findRequiredView(view, ViewIds.v_add_address_market, "field \'mAddAddressV\'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MineAddressFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAddressListRv = null;
        target.mAddAddressV = null;
    }
}
