/*
 * Binds the four input views of BankCardFragment by id and clears them again on unbind.
 */
package com.belvevex.calligraphy.market.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.belvevex.calligraphy.market.view.PatternEditText;
import com.belvevex.calligraphy.market.view.TitleEditText;

import butterknife.internal.Utils;

import app.market.ViewIds;

public class BankCardFragment_ViewBinding implements Unbinder {
  public BankCardFragment target;

  /**
   * Each lookup requires that the view exists and has the stated type, including the custom
   * TitleEditText and PatternEditText classes.
   */
  @UiThread
  public BankCardFragment_ViewBinding(BankCardFragment target, View source) {
    this.target = target;

    target.mEtAccountHolder = Utils.findRequiredViewAsType(source, ViewIds.et_account_holder_market, "field 'mEtAccountHolder'", TitleEditText.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, ViewIds.et_id_card_number_market, "field 'mEtIdCard'", TitleEditText.class);
    target.mEtBankCard = Utils.findRequiredViewAsType(source, ViewIds.et_bank_card_number_market, "field 'mEtBankCard'", PatternEditText.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, ViewIds.btn_next_market, "field 'mBtnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running twice.
    BankCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAccountHolder = null;
    target.mEtIdCard = null;
    target.mEtBankCard = null;
    target.mBtnNext = null;
  }
}
