/*
 * Finds each required view of the order-details layout by id and assigns it to the fragment's
 * public fields; a missing view or wrong type fails at bind time with the field name in the
 * message. unbind clears every field so the fragment keeps no references to views after its view
 * is gone.
 */
package com.belvevex.calligraphy.market.order.creator;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import app.market.ViewIds;

public class CreOrderDetailsFragment_ViewBinding implements Unbinder {
  public CreOrderDetailsFragment target;
  
  @UiThread
  public CreOrderDetailsFragment_ViewBinding(CreOrderDetailsFragment target, View source) {
    this.target = target;
    
    target.mTvOrderName = Utils.findRequiredViewAsType(source, ViewIds.tv_order_name_market, "field 'mTvOrderName'", TextView.class);
    target.mTvOrderDesc = Utils.findRequiredViewAsType(source, ViewIds.tv_order_desc_market, "field 'mTvOrderDesc'", TextView.class);
    target.mTvDemandBudget = Utils.findRequiredViewAsType(source, ViewIds.tv_demand_budget_market, "field 'mTvDemandBudget'", TextView.class);
    target.mTvTrusteeshipBounty = Utils.findRequiredViewAsType(source, ViewIds.tv_trusteeship_bounty_market, "field 'mTvTrusteeshipBounty'", TextView.class);
    target.mTvReleaseTime = Utils.findRequiredViewAsType(source, ViewIds.tv_release_time_market, "field 'mTvReleaseTime'", TextView.class);
    target.mTvCountdown = Utils.findRequiredViewAsType(source, ViewIds.tv_countdown_market, "field 'mTvCountdown'", TextView.class);
    target.mTvCountdownTime = Utils.findRequiredViewAsType(source, ViewIds.tv_countdown_time_market, "field 'mTvCountdownTime'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, ViewIds.tab_order_details_market, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, ViewIds.vp_order_details_market, "field 'mViewPager'", ViewPager.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, ViewIds.btn_submit_market, "field 'mBtnSubmit'", Button.class);
    target.mSrlOrderDetail = Utils.findRequiredViewAsType(source, ViewIds.srl_order_detail_market, "field 'mSrlOrderDetail'", SmartRefreshLayout.class);
  }
  
  @CallSuper
  @Override
  public void unbind() {
    CreOrderDetailsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mTvOrderName = null;
    target.mTvOrderDesc = null;
    target.mTvDemandBudget = null;
    target.mTvTrusteeshipBounty = null;
    target.mTvReleaseTime = null;
    target.mTvCountdown = null;
    target.mTvCountdownTime = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mBtnSubmit = null;
    target.mSrlOrderDetail = null;
  }
}
