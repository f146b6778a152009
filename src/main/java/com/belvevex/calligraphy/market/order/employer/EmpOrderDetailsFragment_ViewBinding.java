/*
 * Binds the ten views of EmpOrderDetailsFragment from the layout ids in ViewIds to its public
 * fields, and clears them again in unbind. The constructor must run with the inflated root view
 * before the fragment touches any of these fields. After unbind they are all null.
 */
package com.belvevex.calligraphy.market.order.employer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import app.market.ViewIds;

public class EmpOrderDetailsFragment_ViewBinding implements Unbinder {
    public EmpOrderDetailsFragment target;

    /**
     * findRequiredViewAsType throws when an id is missing from source or has a different view
     * type. The quoted field name goes into that error message.
     */
    @UiThread
    public EmpOrderDetailsFragment_ViewBinding(EmpOrderDetailsFragment target, View source) {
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
        target.mSrlOrderDetail = Utils.findRequiredViewAsType(source, ViewIds.srl_order_detail_market, "field 'mSrlOrderDetail'", SmartRefreshLayout.class);
    }

    /**
     * target is cleared first, so a second call throws instead of nulling fields twice. The
     * fragment must not use its views after this call.
     */
    @CallSuper
    @Override
    public void unbind() {
        EmpOrderDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        target.mSrlOrderDetail = null;
    }
}
