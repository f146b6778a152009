/*
 * Binds the eight views of HostingBountyFragment (seven TextViews and the bottom Button) from the
 * source view onto the fragment's public fields, throwing on any missing or mistyped view. No
 * listeners are attached here, because the fragment wires its own button in initView, so unbind()
 * only has to null the fields. The target is cleared first, which makes a second unbind() throw
 * rather than repeat the work.
 */
package com.belvevex.calligraphy.market.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.market.ViewIds;

public class HostingBountyFragment_ViewBinding implements Unbinder {
  public HostingBountyFragment target;

  @UiThread
  public HostingBountyFragment_ViewBinding(HostingBountyFragment target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears only in the exception message, raised
    // when the id is absent under the source view or belongs to a view of another type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, ViewIds.tv_title_market, "field 'mTitleTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, ViewIds.tv_price_market, "field 'mPriceTv'", TextView.class);
    target.mHostedStatusTv = Utils.findRequiredViewAsType(source, ViewIds.tv_hosted_status_market, "field 'mHostedStatusTv'", TextView.class);
    target.mDescribeTv = Utils.findRequiredViewAsType(source, ViewIds.tv_describe_market, "field 'mDescribeTv'", TextView.class);
    target.mOrderHostedStatusTv = Utils.findRequiredViewAsType(source, ViewIds.tv_order_hosted_status_market, "field 'mOrderHostedStatusTv'", TextView.class);
    target.mOrderNumberTv = Utils.findRequiredViewAsType(source, ViewIds.tv_order_number_market, "field 'mOrderNumberTv'", TextView.class);
    target.mOrderPublishTimeTv = Utils.findRequiredViewAsType(source, ViewIds.tv_order_publish_time_market, "field 'mOrderPublishTimeTv'", TextView.class);
    target.mBottomBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_bottom_market, "field 'mBottomBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostingBountyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mPriceTv = null;
    target.mHostedStatusTv = null;
    target.mDescribeTv = null;
    target.mOrderHostedStatusTv = null;
    target.mOrderNumberTv = null;
    target.mOrderPublishTimeTv = null;
    target.mBottomBtn = null;

  }
}
