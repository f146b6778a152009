/*
 * Fills MarketFragment's seven view fields from the inflated layout and clears them again. The
 * constructor has to run before the fragment's initView uses those fields. unbind nulls them and
 * can succeed only once.
 */
package com.belvevex.calligraphy.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.widget.view.MenuItem;
import com.google.android.material.tabs.TabLayout;

import app.market.ViewIds;

public class MarketFragment_ViewBinding implements Unbinder {
  public MarketFragment target;

  @UiThread
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.mMarketTl = Utils.findRequiredViewAsType(source, ViewIds.tl_market, "field 'mMarketTl'", TabLayout.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, ViewIds.vp_content_market, "field 'mContentVp'", ViewPager.class);
    target.mTestTv = Utils.findRequiredViewAsType(source, ViewIds.tv_market_test, "field 'mTestTv'", TextView.class);
    target.mPostContainer = Utils.findRequiredViewAsType(source, ViewIds.ll_post_icon_container, "field 'mPostContainer'", LinearLayout.class);
    target.mPostIv = Utils.findRequiredViewAsType(source, ViewIds.iv_publish, "field 'mPostIv'", ImageView.class);
    target.mMenuIndex = Utils.findRequiredViewAsType(source, ViewIds.menu_nav_index, "field 'mMenuIndex'", MenuItem.class);
    target.mMenuUser = Utils.findRequiredViewAsType(source, ViewIds.menu_nav_user, "field 'mMenuUser'", MenuItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    // The first unbind sets target to null, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketTl = null;
    target.mContentVp = null;
    target.mTestTv = null;
    target.mPostContainer = null;
    target.mPostIv = null;
    target.mMenuIndex = null;
    target.mMenuUser = null;
  }
}
