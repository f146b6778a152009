/*
 * Connects EmpOrderFragment's tab strip, pager and refresh layout to their views by id when
 * constructed, and sets those fields back to null on unbind.
 */
package com.belvevex.calligraphy.market.order.employer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.belvevex.calligraphy.market.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class EmpOrderFragment_ViewBinding implements Unbinder {
  public EmpOrderFragment target;

  @UiThread
  public EmpOrderFragment_ViewBinding(EmpOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all three.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_order_market, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_order_market, "field 'mViewPager'", ViewPager.class);
    target.mSrlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order_market, "field 'mSrlOrder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpOrderFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mSrlOrder = null;
  }
}
