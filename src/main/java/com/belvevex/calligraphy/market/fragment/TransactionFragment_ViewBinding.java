/*
 * Binds the two views of TransactionFragment's layout into its public fields and clears them again
 * on unbind.
 */
package com.belvevex.calligraphy.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.market.ViewIds;

public class TransactionFragment_ViewBinding implements Unbinder {
  public TransactionFragment target;

  @UiThread
  public TransactionFragment_ViewBinding(TransactionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name goes into that error.
    target.mSrlIncome = Utils.findRequiredViewAsType(source, ViewIds.srl_income_market, "field 'mSrlIncome'", SmartRefreshLayout.class);
    target.mRvIncome = Utils.findRequiredViewAsType(source, ViewIds.rv_income_history, "field 'mRvIncome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlIncome = null;
    target.mRvIncome = null;
  }
}
