/*
 * Binds the five view fields of BankCardNextFragment to views found by id under the given root,
 * and unbind sets them back to null. findRequiredViewAsType fails when a view is missing or has
 * the wrong type, naming the field in its message. unbind can run only once for each binding,
 * because target is cleared first and a second call throws.
 */
package com.belvevex.calligraphy.market.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.market.view.TitleEditText;

import app.market.ViewIds;

public class BankCardNextFragment_ViewBinding implements Unbinder {
    public BankCardNextFragment target;

    @UiThread
    public BankCardNextFragment_ViewBinding(BankCardNextFragment target, View source) {
        this.target = target;

        target.mTvBankName = Utils.findRequiredViewAsType(source, ViewIds.tv_bank_name_market, "field 'mTvBankName'", TextView.class);
        target.mTvAddressPicker = Utils.findRequiredViewAsType(source, ViewIds.tv_address_picker_market, "field 'mTvAddressPicker'", TextView.class);
        target.mEtAccountBank = Utils.findRequiredViewAsType(source, ViewIds.et_account_bank_market, "field 'mEtAccountBank'", TitleEditText.class);
        target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, ViewIds.et_phone_number_market, "field 'mEtPhoneNumber'", TitleEditText.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, ViewIds.btn_next_market, "field 'mBtnNext'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BankCardNextFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind call fails the null check
        // above.
        this.target = null;

        target.mTvBankName = null;
        target.mTvAddressPicker = null;
        target.mEtAccountBank = null;
        target.mEtPhoneNumber = null;
        target.mBtnNext = null;
    }
}
