/*
 * Binds IncomeFragment's balance text, the transaction-history and withdraw rows, the test button
 * and the bank-card list to required views under the source view. Any missing or mistyped view
 * makes the constructor throw, so the source view must contain all five ids. unbind() clears the
 * target first and then nulls the same five fields, so it may be called only once.
 */
package com.belvevex.calligraphy.market.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.market.ViewIds;

public class IncomeFragment_ViewBinding implements Unbinder {
  public IncomeFragment target;

  @UiThread
  public IncomeFragment_ViewBinding(IncomeFragment target, View source) {
    this.target = target;

    target.mTvOverage = Utils.findRequiredViewAsType(source, ViewIds.tv_overage_market, "field 'mTvOverage'", TextView.class);
    target.mLlTransactionHistory = Utils.findRequiredViewAsType(source, ViewIds.ll_transaction_history_market, "field 'mLlTransactionHistory'", LinearLayout.class);
    target.mLlWithDraw = Utils.findRequiredViewAsType(source, ViewIds.ll_withdraw_market, "field 'mLlWithDraw'", LinearLayout.class);
    target.mBtnTest = Utils.findRequiredViewAsType(source, ViewIds.btn_test_market, "field 'mBtnTest'", Button.class);
    target.mRvBank = Utils.findRequiredViewAsType(source, ViewIds.rv_bank_market, "field 'mRvBank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a repeated call fails at the check above instead
    // of touching a released fragment.
    this.target = null;

    target.mTvOverage = null;
    target.mLlTransactionHistory = null;
    target.mLlWithDraw = null;
    target.mBtnTest = null;
    target.mRvBank = null;

  }
}
