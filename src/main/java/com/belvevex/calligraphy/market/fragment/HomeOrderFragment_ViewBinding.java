/*
 * Binds HomeOrderFragment's content list and its SmartRefreshLayout to required views under the
 * source view, throwing on a missing or wrongly typed view. unbind() drops the target before
 * nulling the two fields, so calling it a second time throws IllegalStateException.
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

public class HomeOrderFragment_ViewBinding implements Unbinder {
  public HomeOrderFragment target;

  @UiThread
  public HomeOrderFragment_ViewBinding(HomeOrderFragment target, View source) {
    this.target = target;

    target.mContentRv = Utils.findRequiredViewAsType(source, ViewIds.rv_market, "field 'mContentRv'", RecyclerView.class);
    target.mRootSrl = Utils.findRequiredViewAsType(source, ViewIds.srl_market, "field 'mRootSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind() fails at the null check
    // above.
    this.target = null;

    target.mContentRv = null;
    target.mRootSrl = null;

  }
}
