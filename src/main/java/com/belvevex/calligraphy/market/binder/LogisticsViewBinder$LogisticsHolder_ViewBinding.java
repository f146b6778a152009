/*
 * Looks up the five views of a logistics detail row, stores them in a LogisticsHolder, and nulls
 * them on unbind. It is reached from ButterKnife.bind in the holder's constructor, and a second
 * unbind throws IllegalStateException.
 */
package com.belvevex.calligraphy.market.binder;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.market.ViewIds;

public class LogisticsViewBinder$LogisticsHolder_ViewBinding implements Unbinder {
  public LogisticsViewBinder.LogisticsHolder target;

  @UiThread
  public LogisticsViewBinder$LogisticsHolder_ViewBinding(LogisticsViewBinder.LogisticsHolder target,
      View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, ViewIds.tv_time_market, "field 'mTvTime'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, ViewIds.iv_icon_market, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_logistics_title_market, "field 'mTvTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, ViewIds.tv_logistics_status_market, "field 'mTvStatus'", TextView.class);
    // The vertical line is fetched as a plain View because no widget type is needed; like the
    // others it is required, so a missing id throws at bind time.
    target.mVerticalLine = Utils.findRequiredView(source, ViewIds.v_vertical_line_market, "field 'mVerticalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsViewBinder.LogisticsHolder target = this.target;
    // Clearing target right after this check makes a repeated unbind fail here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvStatus = null;
    target.mVerticalLine = null;
  }
}
