/*
 * Finds the grid and the refresh layout in the inflated view and stores them in the fragment. This
 * must happen before initView runs, because initView uses both fields without null checks.
 */
package com.belvevex.calligraphy.tombstone;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.tombstone.ViewIds;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * Binds the two views into the target fields. unbind() clears them once, and a second call throws.
 */
public class TombstoneVolumesFragment_ViewBinding implements Unbinder {

  public TombstoneVolumesFragment target;

  @UiThread
  public TombstoneVolumesFragment_ViewBinding(TombstoneVolumesFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws an error naming the field when the id is missing or the view
    // has another type, instead of leaving the field null.
    target.mDynastyRcy = Utils.findRequiredViewAsType(source, ViewIds.rcy_tombstone_grid,
        "field 'mDynastyRcy'", RecyclerView.class);
    target.mTombstonesSrl = Utils.findRequiredViewAsType(source, ViewIds.srl_tombstone_all,
        "field 'mTombstonesSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TombstoneVolumesFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so any later call reaches the exception above.
    this.target = null;

    target.mDynastyRcy = null;
    target.mTombstonesSrl = null;
  }
}
