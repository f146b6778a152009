/*
 * Binds the total text, the refresh layout and the detail RecyclerView from MyInkFragment's layout
 * into its public fields, and nulls them on unbind. Each lookup is required, so a missing id or a
 * wrong view type fails at bind time.
 */
package com.belvevex.calligraphy.ink.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ink.ViewIds;
import butterknife.internal.Utils;

public class MyInkFragment_ViewBinding implements Unbinder {
  public MyInkFragment target;

  @UiThread
  public MyInkFragment_ViewBinding(MyInkFragment target, View source) {
    this.target = target;

    target.mTvInkTotal = Utils.findRequiredViewAsType(source, ViewIds.tv_ink_number_ink, "field 'mTvInkTotal'", TextView.class);
    target.mSrlMyInk = Utils.findRequiredViewAsType(source, ViewIds.srl_my_ink, "field 'mSrlMyInk'", SmartRefreshLayout.class);
    target.mRvInkDetail = Utils.findRequiredViewAsType(source, ViewIds.rv_detail_ink, "field 'mRvInkDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInkFragment target = this.target;
    // Throws on a second unbind, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInkTotal = null;
    target.mSrlMyInk = null;
    target.mRvInkDetail = null;
  }
}
