/*
 * Holds the dialog's view fields for the lifetime of one binding. The constructor assigns
 * mConfirmTv, recyclerView and tb from the source view by layout id, and unbind clears them again.
 */
package com.belvevex.calligraphy.market.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import b.c.c_2;

import butterknife.Unbinder;

import com.belvevex.calligraphy.market.R;
import com.google.android.material.tabs.TabLayout;

/**
 * @ClassName: com.belvevex.calligraphy.market.dialog.SelectAddressNewDialog_ViewBinding.java
 * @Description: SelectAddressNewDialog_ViewBinding
 */
public class SelectAddressNewDialog_ViewBinding implements Unbinder {
    public SelectAddressNewDialog target;

    @UiThread
    public SelectAddressNewDialog_ViewBinding(SelectAddressNewDialog target, View source) {
        this.target = target;

        target.mConfirmTv = c_2.b(source, R.id.tv_confirm_market, "field 'mConfirmTv'", TextView.class);
        target.recyclerView = c_2.b(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.tb = c_2.b(source, R.id.tb, "field 'tb'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAddressNewDialog target = this.target;
        // A second unbind throws, because target is nulled on the first call before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConfirmTv = null;
        target.recyclerView = null;
        target.tb = null;
    }
}
