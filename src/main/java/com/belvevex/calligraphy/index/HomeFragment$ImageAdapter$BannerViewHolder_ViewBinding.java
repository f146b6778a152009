/*
 * Fills the ten view fields of a HomeFragment.ImageAdapter.BannerViewHolder from a banner item
 * view, and clears them again on unbind. The constructor looks up each view by id with a type
 * check and writes it straight into the holder's public fields. unbind nulls those same fields, so
 * the holder stops referring to the item views. ButterKnife.bind in BannerViewHolder's constructor
 * finds this class by its name.
 */
package com.belvevex.calligraphy.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.resource.id.ResourceIds;

public class HomeFragment$ImageAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  public HomeFragment.ImageAdapter.BannerViewHolder target;

  @UiThread
  public HomeFragment$ImageAdapter$BannerViewHolder_ViewBinding(
      HomeFragment.ImageAdapter.BannerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or is not of the given class. A layout
    // lacking any of these ids therefore fails when the holder is created, rather than later with
    // a null field.
    target.rlContent = Utils.findRequiredViewAsType(source, ResourceIds.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlBody = Utils.findRequiredViewAsType(source, ResourceIds.rl_body, "field 'rlBody'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, ResourceIds.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, ResourceIds.tv_day, "field 'tvDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, ResourceIds.tv_month, "field 'tvMonth'", TextView.class);
    target.tvWeekDay = Utils.findRequiredViewAsType(source, ResourceIds.tv_week_day, "field 'tvWeekDay'", TextView.class);
    target.tvChinaYearMonth = Utils.findRequiredViewAsType(source, ResourceIds.tv_china_year_month, "field 'tvChinaYearMonth'", TextView.class);
    target.ivCalendar = Utils.findRequiredViewAsType(source, ResourceIds.iv_calendar, "field 'ivCalendar'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, ResourceIds.tv_content, "field 'tvContent'", TextView.class);
    target.tvAuhorName = Utils.findRequiredViewAsType(source, ResourceIds.tv_auhor_name, "field 'tvAuhorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled after the guard. A repeated unbind throws instead of touching them.
    HomeFragment.ImageAdapter.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.rlBody = null;
    target.ivBg = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.tvWeekDay = null;
    target.tvChinaYearMonth = null;
    target.ivCalendar = null;
    target.tvContent = null;
    target.tvAuhorName = null;
  }
}
