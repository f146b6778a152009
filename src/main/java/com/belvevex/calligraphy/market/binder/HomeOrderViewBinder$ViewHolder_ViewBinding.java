/*
 * Looks up the home order row's eight TextViews by id and stores them in
 * HomeOrderViewBinder.ViewHolder. It clears them again on unbind.
 */
package com.belvevex.calligraphy.market.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.market.ViewIds;

public class HomeOrderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public HomeOrderViewBinder.ViewHolder target;

  @UiThread
  public HomeOrderViewBinder$ViewHolder_ViewBinding(HomeOrderViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the layout lacks the id or
    // holds a different view type. A mismatch therefore fails as soon as a holder is created
    // rather than at bind time.
    target.mTitleTv = Utils.findRequiredViewAsType(source, ViewIds.tv_title_market, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, ViewIds.tv_content_market, "field 'mContentTv'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, ViewIds.tv_money_market, "field 'mMoney'", TextView.class);
    target.mCollectChar = Utils.findRequiredViewAsType(source, ViewIds.tv_collect_char_market, "field 'mCollectChar'", TextView.class);
    target.mHandwriting = Utils.findRequiredViewAsType(source, ViewIds.tv_handwriting_market, "field 'mHandwriting'", TextView.class);
    target.mInContributeTv = Utils.findRequiredViewAsType(source, ViewIds.tv_in_contribute_market, "field 'mInContributeTv'", TextView.class);
    target.mOver = Utils.findRequiredViewAsType(source, ViewIds.tv_over_market, "field 'mOver'", TextView.class);
    target.mCountContribution = Utils.findRequiredViewAsType(source, ViewIds.tv_count_contribution_market, "field 'mCountContribution'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields are cleared, so a second unbind finds it null and throws
    // instead of clearing again.
    HomeOrderViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContentTv = null;
    target.mMoney = null;
    target.mCollectChar = null;
    target.mHandwriting = null;
    target.mInContributeTv = null;
    target.mOver = null;
    target.mCountContribution = null;
  }
}
