/*
 * Binds the recommendation fragment's refresh layout and list into its public fields by view id
 * when constructed, and a missing or mistyped view makes the lookup fail. unbind nulls both fields
 * and clears the target. Calling it a second time throws IllegalStateException.
 */
package com.belvevex.calligraphy.daily;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import app.calligraphy.search.ViewIds;

public class DailyRecmdFragment_ViewBinding implements Unbinder {
  public DailyRecmdFragment target;

  @UiThread
  public DailyRecmdFragment_ViewBinding(DailyRecmdFragment target, View source) {
    this.target = target;

    target.mRecmdSrl = Utils.findRequiredViewAsType(source, ViewIds.srl_daily_recmd, "field 'mRecmdSrl'", SmartRefreshLayout.class);
    target.mRecommendationRv = Utils.findRequiredViewAsType(source, ViewIds.rv_recommendation, "field 'mRecommendationRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyRecmdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecmdSrl = null;
    target.mRecommendationRv = null;
  }
}
