/*
 * Fills the salute list fragment's recycler view field from the inflated view by id and clears it
 * again in unbind. unbind may run only once after the constructor.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res2.ResourceIds;

public class SaluteListFragment_ViewBinding implements Unbinder {
  public SaluteListFragment target;

  @UiThread
  public SaluteListFragment_ViewBinding(SaluteListFragment target, View source) {
    this.target = target;

    target.mSaluteRv = Utils.findRequiredViewAsType(source, ResourceIds.rv_salute_mine, "field 'mSaluteRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaluteListFragment target = this.target;
    // target is set to null after the first clear, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaluteRv = null;
  }
}
