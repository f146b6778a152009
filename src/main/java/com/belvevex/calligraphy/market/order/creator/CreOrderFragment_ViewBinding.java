/*
 * Finds the tab bar, pager and refresh layout by id under the given root view and stores them in
 * CreOrderFragment's fields. findRequiredViewAsType throws if a view is missing or has the wrong
 * type. unbind sets those fields to null and lets go of the target.
 */
package com.belvevex.calligraphy.market.order.creator;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.market.ViewIds;

public class CreOrderFragment_ViewBinding implements Unbinder {
  public CreOrderFragment target;

  @UiThread
  public CreOrderFragment_ViewBinding(CreOrderFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, ViewIds.tab_order_market, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, ViewIds.vp_order_market, "field 'mViewPager'", ViewPager.class);
    target.mSrlOrder = Utils.findRequiredViewAsType(source, ViewIds.srl_order_market, "field 'mSrlOrder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreOrderFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mSrlOrder = null;
  }
}
