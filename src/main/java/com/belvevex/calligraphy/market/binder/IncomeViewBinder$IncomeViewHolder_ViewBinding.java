/*
 * Looks up the income row's title, amount and time views by id and stores them in
 * IncomeViewBinder.IncomeViewHolder. It clears them again on unbind.
 */
package com.belvevex.calligraphy.market.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.market.ViewIds;

public class IncomeViewBinder$IncomeViewHolder_ViewBinding implements Unbinder {
  public IncomeViewBinder.IncomeViewHolder target;

  @UiThread
  public IncomeViewBinder$IncomeViewHolder_ViewBinding(IncomeViewBinder.IncomeViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws an exception naming the field when
    // the holder is built.
    target.mTvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_title_market, "field 'mTvTitle'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, ViewIds.tv_income_market, "field 'mTvIncome'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, ViewIds.tv_time_market, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first unbind nulls target, so a second call throws instead of clearing again.
    IncomeViewBinder.IncomeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvIncome = null;
    target.mTvTime = null;
  }
}
