/*
 * Binds the four views that DailyIndexFragment uses into its public fields, looking each one up in
 * the inflated root by id. findRequiredViewAsType fails when an id is missing or has the wrong
 * view type. unbind clears the fields and can succeed only once: a second call finds target null
 * and throws IllegalStateException.
 */
package com.belvevex.calligraphy.daily;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.widget.view.MenuItem;

import app.calligraphy.search.ViewIds;

public class DailyIndexFragment_ViewBinding implements Unbinder {
  public DailyIndexFragment target;

  @UiThread
  public DailyIndexFragment_ViewBinding(DailyIndexFragment target, View source) {
    this.target = target;

    target.mPublishIv = Utils.findRequiredViewAsType(source, ViewIds.iv_publish, "field 'mPublishIv'", ImageView.class);
    target.mMenuIndex = Utils.findRequiredViewAsType(source, ViewIds.menu_nav_index, "field 'mMenuIndex'", MenuItem.class);
    target.mMenuMsg = Utils.findRequiredViewAsType(source, ViewIds.menu_nav_msg, "field 'mMenuMsg'", MenuItem.class);
    target.mDailyVp = Utils.findRequiredViewAsType(source, ViewIds.vp_daily_container, "field 'mDailyVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.mPublishIv = null;
    target.mMenuIndex = null;
    target.mMenuMsg = null;
    target.mDailyVp = null;
  }
}
