/*
 * Connects NewOrderFragment's view fields and resource values to a root view. The constructor
 * finds each view by id and casts it, then loads the order-type and cap string arrays, the divider
 * color and the unlimited label. unbind sets the view fields back to null so the fragment no
 * longer holds them. initView dereferences these fields, so the binding must exist before initView
 * runs.
 */
package com.belvevex.calligraphy.market.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.market.MarketIds;
import app.market.ColorRes2;
import app.market.ViewIds;
import app.market.StringRes;

public class NewOrderFragment_ViewBinding implements Unbinder {
  public NewOrderFragment target;

  @UiThread
  public NewOrderFragment_ViewBinding(NewOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view has another type, so a layout change fails here rather than later.
    target.mOrderTypeFl = Utils.findRequiredViewAsType(source, ViewIds.fl_order_type_market, "field 'mOrderTypeFl'", FrameLayout.class);
    target.mOrderTypeTv = Utils.findRequiredViewAsType(source, ViewIds.tv_order_type_content_market, "field 'mOrderTypeTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, ViewIds.tv_address_market, "field 'mAddressTv'", TextView.class);
    // mAddressV is kept as a plain View, so a view of any type with this id will do.
    target.mAddressV = Utils.findRequiredView(source, ViewIds.ll_address_market, "field 'mAddressV'");
    target.mAddressContentTv = Utils.findRequiredViewAsType(source, ViewIds.tv_address_content_market, "field 'mAddressContentTv'", TextView.class);
    target.mOrderNameEt = Utils.findRequiredViewAsType(source, ViewIds.et_order_name_market, "field 'mOrderNameEt'", EditText.class);
    target.mDemandDescribeEt = Utils.findRequiredViewAsType(source, ViewIds.et_demand_describe_market, "field 'mDemandDescribeEt'", EditText.class);
    target.mOrderBudgetEt = Utils.findRequiredViewAsType(source, ViewIds.et_order_budget_content_market, "field 'mOrderBudgetEt'", EditText.class);
    target.mPeriodStartTv = Utils.findRequiredViewAsType(source, ViewIds.tv_period_start_market, "field 'mPeriodStartTv'", TextView.class);
    target.mPeriodEndTv = Utils.findRequiredViewAsType(source, ViewIds.tv_period_end_market, "field 'mPeriodEndTv'", TextView.class);
    target.mSubmitCapTv = Utils.findRequiredViewAsType(source, ViewIds.tv_submit_cap_content_market, "field 'mSubmitCapTv'", TextView.class);
    target.mAreaRestrictiveTv = Utils.findRequiredViewAsType(source, ViewIds.tv_area_restrictive_market, "field 'mAreaRestrictiveTv'", TextView.class);
    target.mAreaRestrictiveFl = Utils.findRequiredViewAsType(source, ViewIds.fl_area_restrictive_market, "field 'mAreaRestrictiveFl'", FrameLayout.class);
    target.mAreaRestrictiveContentTv = Utils.findRequiredViewAsType(source, ViewIds.tv_area_restrictive_content_market, "field 'mAreaRestrictiveContentTv'", TextView.class);
    target.mSubmitOrderBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_bottom_market, "field 'mSubmitOrderBtn'", Button.class);

    // These resources are read through the source view's context, and unbind does not clear them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mOrderTypeList = res.getStringArray(MarketIds.market_order_type);
    target.mSubmitCapList = res.getStringArray(MarketIds.market_order_submit_cap);
    target.mDividerColor = ContextCompat.getColor(context, ColorRes2.divider);
    target.mUnlimited = res.getString(StringRes.market_unlimited);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderFragment target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderTypeFl = null;
    target.mOrderTypeTv = null;
    target.mAddressTv = null;
    target.mAddressV = null;
    target.mAddressContentTv = null;
    target.mOrderNameEt = null;
    target.mDemandDescribeEt = null;
    target.mOrderBudgetEt = null;
    target.mPeriodStartTv = null;
    target.mPeriodEndTv = null;
    target.mSubmitCapTv = null;
    target.mAreaRestrictiveTv = null;
    target.mAreaRestrictiveFl = null;
    target.mAreaRestrictiveContentTv = null;
    target.mSubmitOrderBtn = null;
  }
}
