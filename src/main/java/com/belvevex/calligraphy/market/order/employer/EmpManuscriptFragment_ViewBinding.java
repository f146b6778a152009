/*
 * Binds the fragment's view fields to views found by ID in the inflated layout, and clears them
 * again on unbind. The constructor sets every field in one pass, and unbind nulls the same fields;
 * calling it twice fails.
 */
package com.belvevex.calligraphy.market.order.employer;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvevex.calligraphy.widget.view.MenuItem;

import butterknife.internal.Utils;

import app.market.ViewIds;

/**
 * Holds the fragment until unbind, which is the only place the reference is released.
 */
public class EmpManuscriptFragment_ViewBinding implements Unbinder {
  public EmpManuscriptFragment target;

  @UiThread
  public EmpManuscriptFragment_ViewBinding(EmpManuscriptFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or a wrong type fails here, and the message names
    // the field.
    target.mLlBottom = Utils.findRequiredViewAsType(source, ViewIds.ll_bottom_market, "field 'mLlBottom'", LinearLayout.class);
    target.mReport = Utils.findRequiredViewAsType(source, ViewIds.report_market, "field 'mReport'", MenuItem.class);
    target.mSuccessfulBid = Utils.findRequiredViewAsType(source, ViewIds.successful_bid_market, "field 'mSuccessfulBid'", MenuItem.class);
    target.mAlternative = Utils.findRequiredViewAsType(source, ViewIds.alternative_market, "field 'mAlternative'", MenuItem.class);
    target.mEliminate = Utils.findRequiredViewAsType(source, ViewIds.eliminate_market, "field 'mEliminate'", MenuItem.class);
    target.mTvManuscriptDetail = Utils.findRequiredViewAsType(source, ViewIds.tv_manuscript_detail_market, "field 'mTvManuscriptDetail'", TextView.class);
    target.mRvManuscript = Utils.findRequiredViewAsType(source, ViewIds.rv_manuscript_detail_market, "field 'mRvManuscript'", RecyclerView.class);
    target.mBtnLookLogistics = Utils.findRequiredViewAsType(source, ViewIds.btn_look_logistics_market, "field 'mBtnLookLogistics'", Button.class);
    target.mBtnConfirmReceipt = Utils.findRequiredViewAsType(source, ViewIds.btn_confirm_receipt_market, "field 'mBtnConfirmReceipt'", Button.class);
    target.mBtnDownload = Utils.findRequiredViewAsType(source, ViewIds.btn_download_contribute_market, "field 'mBtnDownload'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpManuscriptFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here, so the views are not held after the binding
    // is cleared.
    target.mLlBottom = null;
    target.mReport = null;
    target.mSuccessfulBid = null;
    target.mAlternative = null;
    target.mEliminate = null;
    target.mTvManuscriptDetail = null;
    target.mRvManuscript = null;
    target.mBtnLookLogistics = null;
    target.mBtnConfirmReceipt = null;
    target.mBtnDownload = null;
  }
}
