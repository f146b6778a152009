/*
 * Finds the RecyclerView and the refresh layout by id under the given root view, and stores them
 * in the fragment's fields at construction; unbind clears them.
 */
package com.belvevex.calligraphy.tombstone;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.tombstone.ViewIds;

import butterknife.internal.Utils;

public class TombstoneFragment_ViewBinding implements Unbinder {
  public TombstoneFragment target;

  @UiThread
  public TombstoneFragment_ViewBinding(TombstoneFragment target, View source) {
    this.target = target;

    target.mIndexTombstoneRv = Utils.findRequiredViewAsType(source, ViewIds.rv_index_tombstones, "field 'mIndexTombstoneRv'", RecyclerView.class);
    target.mIndexSrl = Utils.findRequiredViewAsType(source, ViewIds.srl_tombstone_index, "field 'mIndexSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TombstoneFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws and each binding is
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexTombstoneRv = null;
    target.mIndexSrl = null;
  }
}
