/*
 * Binds the eleven views of an OrderHolder row. The constructor finds each view by id in the row
 * view, checks its type and stores it in the holder's public field, and unbind sets them all back
 * to null. The four action TextViews found last are the ones CreOrderViewBinder shows or hides by
 * order status and wires to click codes 1 to 4.
 */
package com.belvevex.calligraphy.market.order.creator.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.market.ViewIds;

public class CreOrderViewBinder$OrderHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; while it is non-null the bindings are live.
     */
    public CreOrderViewBinder.OrderHolder target;

    @UiThread
    public CreOrderViewBinder$OrderHolder_ViewBinding(CreOrderViewBinder.OrderHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, and the message
        // names the field.
        target.mIvOrderIcon = Utils.findRequiredViewAsType(source, ViewIds.iv_order_icon_market, "field 'mIvOrderIcon'", ImageView.class);
        target.mTvOrderName = Utils.findRequiredViewAsType(source, ViewIds.tv_order_name_market, "field 'mTvOrderName'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, ViewIds.tv_status_market, "field 'mTvStatus'", TextView.class);
        target.mTvOrderDesc = Utils.findRequiredViewAsType(source, ViewIds.tv_order_desc_market, "field 'mTvOrderDesc'", TextView.class);
        target.mTvOrderId = Utils.findRequiredViewAsType(source, ViewIds.tv_order_id_market, "field 'mTvOrderId'", TextView.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, ViewIds.tv_create_time_market, "field 'mTvCreateTime'", TextView.class);
        target.mTvBudget = Utils.findRequiredViewAsType(source, ViewIds.tv_budget_market, "field 'mTvBudget'", TextView.class);
        target.mTvLookDetail = Utils.findRequiredViewAsType(source, ViewIds.tv_look_details_market, "field 'mTvLookDetail'", TextView.class);
        target.mTvLookAddress = Utils.findRequiredViewAsType(source, ViewIds.tv_look_address_market, "field 'mTvLookAddress'", TextView.class);
        target.mTvSend = Utils.findRequiredViewAsType(source, ViewIds.tv_send_market, "field 'mTvSend'", TextView.class);
        target.mTvLookComment = Utils.findRequiredViewAsType(source, ViewIds.tv_look_comment_market, "field 'mTvLookComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreOrderViewBinder.OrderHolder target = this.target;
        // A second unbind call finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field so the holder no longer refers to the row's views.
        target.mIvOrderIcon = null;
        target.mTvOrderName = null;
        target.mTvStatus = null;
        target.mTvOrderDesc = null;
        target.mTvOrderId = null;
        target.mTvCreateTime = null;
        target.mTvBudget = null;
        target.mTvLookDetail = null;
        target.mTvLookAddress = null;
        target.mTvSend = null;
        target.mTvLookComment = null;
    }
}
