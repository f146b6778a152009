/*
 * Looks up the map, order-message text and tracking-list views in a layout and assigns them to a
 * LogisticsDetailFragment's fields, then clears those fields again on unbind.
 */
package com.belvevex.calligraphy.market.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amap.api.maps.MapView;

import butterknife.internal.Utils;

import app.market.ViewIds;

public class LogisticsDetailFragment_ViewBinding implements Unbinder {
    public LogisticsDetailFragment target;

    @UiThread
    public LogisticsDetailFragment_ViewBinding(LogisticsDetailFragment target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so the layout
        // must contain all three views.
        target.mapView = Utils.findRequiredViewAsType(view, ViewIds.map_logistics_market, "field \'mapView\'", MapView.class);
        target.mTvOrderMsg = Utils.findRequiredViewAsType(view, ViewIds.tv_order_msg_market, "field \'mTvOrderMsg\'", TextView.class);
        target.mRvLogistics = Utils.findRequiredViewAsType(view, ViewIds.rv_logistics_details_market, "field \'mRvLogistics\'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsDetailFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mapView = null;
        target.mTvOrderMsg = null;
        target.mRvLogistics = null;
    }
}
