/*
 * Connects GuideFragment.mRvGuide to the RecyclerView with id rv_guide_setting inside source, and
 * unbind clears it again. findRequiredViewAsType fails if that view is missing or is not a
 * RecyclerView.
 */
package com.belvevex.calligraphy.mine.guide.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.calligraphy.module.mine.R;

import butterknife.internal.Utils;

public class GuideFragment_ViewBinding implements Unbinder {
  public GuideFragment target;

  @UiThread
  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    target.mRvGuide = Utils.findRequiredViewAsType(source, R.id.rv_guide_setting, "field 'mRvGuide'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGuide = null;
  }
}
