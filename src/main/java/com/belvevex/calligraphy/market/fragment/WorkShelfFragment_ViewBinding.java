/*
 * Fills WorkShelfFragment's grid and confirm-button fields from the inflated layout and nulls them
 * on unbind.
 */
package com.belvevex.calligraphy.market.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.market.ViewIds;

public class WorkShelfFragment_ViewBinding implements Unbinder {
  public WorkShelfFragment target;

  @UiThread
  public WorkShelfFragment_ViewBinding(WorkShelfFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the requested class.
    target.mRvWorkShelf = Utils.findRequiredViewAsType(source, ViewIds.rv_work_shelf_market, "field 'mRvWorkShelf'", RecyclerView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, ViewIds.btn_confirm_market, "field 'mBtnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkShelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw; the view fields are then released.
    this.target = null;

    target.mRvWorkShelf = null;
    target.mBtnConfirm = null;
  }
}
