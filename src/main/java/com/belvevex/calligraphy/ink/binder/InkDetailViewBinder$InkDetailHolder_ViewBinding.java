/*
 * Connects an InkDetailHolder's title, time and amount TextViews to views in an inflated detail
 * row, then clears them. ButterKnife.bind in the holder constructor reaches this class by name.
 * unbind drops the target, so it may run only once.
 */
package com.belvevex.calligraphy.ink.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.ink.ViewIds;

public class InkDetailViewBinder$InkDetailHolder_ViewBinding implements Unbinder {
  public InkDetailViewBinder.InkDetailHolder target;

  @UiThread
  public InkDetailViewBinder$InkDetailHolder_ViewBinding(InkDetailViewBinder.InkDetailHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView, and names the field in the
    // message.
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_detail_title_ink, "field 'mTvDetailTitle'", TextView.class);
    target.mTvDetailTime = Utils.findRequiredViewAsType(source, ViewIds.tv_detail_time_ink, "field 'mTvDetailTime'", TextView.class);
    target.mTvDetailVary = Utils.findRequiredViewAsType(source, ViewIds.tv_detail_vary_ink, "field 'mTvDetailVary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InkDetailViewBinder.InkDetailHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetailTitle = null;
    target.mTvDetailTime = null;
    target.mTvDetailVary = null;
  }
}
