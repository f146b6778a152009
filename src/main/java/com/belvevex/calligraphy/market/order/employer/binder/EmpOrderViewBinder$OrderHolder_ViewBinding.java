/*
 * Binds the fifteen views of an employer order row to the matching fields of
 * EmpOrderViewBinder.OrderHolder, and releases them again. The constructor looks up each view by
 * ID inside the row's root view, casts it to the field's type and assigns it. unbind clears the
 * holder's fields and the binding's own reference, and may be called only once.
 */
package com.belvevex.calligraphy.market.order.employer.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.market.ViewIds;

public class EmpOrderViewBinder$OrderHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only while bound; unbind sets it to null and later uses that null to detect a
   * second call.
   */
  public EmpOrderViewBinder.OrderHolder target;

  @UiThread
  public EmpOrderViewBinder$OrderHolder_ViewBinding(EmpOrderViewBinder.OrderHolder target, View source) {
    this.target = target;

    // Each lookup searches within source only, and a missing ID or a view of the wrong class fails
    // immediately with a message naming the field in quotes, so layout and field types must stay
    // in step.
    target.mIvOrderIcon = Utils.findRequiredViewAsType(source, ViewIds.iv_order_icon_market, "field 'mIvOrderIcon'", ImageView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, ViewIds.tv_order_name_market, "field 'mTvOrderName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, ViewIds.tv_status_market, "field 'mTvStatus'", TextView.class);
    target.mTvOrderDesc = Utils.findRequiredViewAsType(source, ViewIds.tv_order_desc_market, "field 'mTvOrderDesc'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, ViewIds.tv_order_id_market, "field 'mTvOrderId'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, ViewIds.tv_create_time_market, "field 'mTvCreateTime'", TextView.class);
    target.mTvBudget = Utils.findRequiredViewAsType(source, ViewIds.tv_budget_market, "field 'mTvBudget'", TextView.class);
    target.mTvCountdown = Utils.findRequiredViewAsType(source, ViewIds.tv_countdown_market, "field 'mTvCountdown'", TextView.class);
    target.mTvLookDetail = Utils.findRequiredViewAsType(source, ViewIds.tv_look_details_market, "field 'mTvLookDetail'", TextView.class);
    target.mTvAnotherLookDetail = Utils.findRequiredViewAsType(source, ViewIds.tv_look_details_another_market, "field 'mTvAnotherLookDetail'", TextView.class);
    target.mTvLookLogistics = Utils.findRequiredViewAsType(source, ViewIds.tv_look_logistics_market, "field 'mTvLookLogistics'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, ViewIds.tv_comment_market, "field 'mTvComment'", TextView.class);
    target.mTvLookComment = Utils.findRequiredViewAsType(source, ViewIds.tv_look_comment_market, "field 'mTvLookComment'", TextView.class);
    target.mTvPaid = Utils.findRequiredViewAsType(source, ViewIds.tv_paid_market, "field 'mTvPaid'", TextView.class);
    target.mTvConfirmReceipt = Utils.findRequiredViewAsType(source, ViewIds.tv_confirm_receipt_market, "field 'mTvConfirmReceipt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are released, so a
    // repeated unbind throws instead of nulling a holder that is already released.
    EmpOrderViewBinder.OrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mIvOrderIcon = null;
    target.mTvOrderName = null;
    target.mTvStatus = null;
    target.mTvOrderDesc = null;
    target.mTvOrderId = null;
    target.mTvCreateTime = null;
    target.mTvBudget = null;
    target.mTvCountdown = null;
    target.mTvLookDetail = null;
    target.mTvAnotherLookDetail = null;
    target.mTvLookLogistics = null;
    target.mTvComment = null;
    target.mTvLookComment = null;
    target.mTvPaid = null;
    target.mTvConfirmReceipt = null;
  }
}
