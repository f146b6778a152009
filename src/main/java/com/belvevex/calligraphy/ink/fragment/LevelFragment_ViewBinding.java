/*
 * Binds the level RecyclerView from LevelFragment's layout into its mRvLevel field and clears it
 * on unbind. The lookup fails if rv_level_ink is missing or is not a RecyclerView.
 */
package com.belvevex.calligraphy.ink.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.ink.ViewIds;
import butterknife.internal.Utils;

public class LevelFragment_ViewBinding implements Unbinder {
  public LevelFragment target;

  @UiThread
  public LevelFragment_ViewBinding(LevelFragment target, View source) {
    this.target = target;

    target.mRvLevel = Utils.findRequiredViewAsType(source, ViewIds.rv_level_ink, "field 'mRvLevel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelFragment target = this.target;
    // A repeat unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLevel = null;
  }
}
