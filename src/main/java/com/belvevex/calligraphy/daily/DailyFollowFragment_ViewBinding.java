/*
 * Looks up the follow feed's refresh layout and list by view id and assigns them to the fragment,
 * failing with a descriptive error if either is missing or has the wrong type. unbind clears them
 * and throws if it is called a second time.
 */
package com.belvevex.calligraphy.daily;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.calligraphy.search.ViewIds;

public class DailyFollowFragment_ViewBinding implements Unbinder {
  public DailyFollowFragment target;

  @UiThread
  public DailyFollowFragment_ViewBinding(DailyFollowFragment target, View source) {
    this.target = target;

    target.mFollowSrl = Utils.findRequiredViewAsType(source, ViewIds.srl_daily_follower, "field 'mFollowSrl'", SmartRefreshLayout.class);
    target.mFollowRv = Utils.findRequiredViewAsType(source, ViewIds.rv_follow_moment, "field 'mFollowRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyFollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFollowSrl = null;
    target.mFollowRv = null;
  }
}
