/*
 * Looks up the four views CreManuscriptFragment uses, by id, and assigns them to its public
 * fields; unbind clears them so the fragment no longer holds the view tree. The fragment's
 * initView reads these fields, so it needs this constructor to have run first.
 */
package com.belvevex.calligraphy.market.order.creator;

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

public class CreManuscriptFragment_ViewBinding implements Unbinder {
  public CreManuscriptFragment target;

  @UiThread
  public CreManuscriptFragment_ViewBinding(CreManuscriptFragment target, View source) {
    this.target = target;

    // Each call throws if the id is missing from source or the view is not of the requested type,
    // naming the field in the message.
    target.mLlBottom = Utils.findRequiredViewAsType(source, ViewIds.ll_bottom_market, "field 'mLlBottom'", LinearLayout.class);
    target.mTvManuscriptDetail = Utils.findRequiredViewAsType(source, ViewIds.tv_manuscript_detail_market, "field 'mTvManuscriptDetail'", TextView.class);
    target.mRvManuscript = Utils.findRequiredViewAsType(source, ViewIds.rv_manuscript_detail_market, "field 'mRvManuscript'", RecyclerView.class);
    target.mBtnLookLogistics = Utils.findRequiredViewAsType(source, ViewIds.btn_look_logistics_market, "field 'mBtnLookLogistics'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreManuscriptFragment target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the views.
    target.mLlBottom = null;
    target.mTvManuscriptDetail = null;
    target.mRvManuscript = null;
    target.mBtnLookLogistics = null;
  }
}
