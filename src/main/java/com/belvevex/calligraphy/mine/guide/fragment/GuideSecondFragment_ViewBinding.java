/*
 * Connects GuideSecondFragment.mRvGuideSecond to the RecyclerView with id rv_guide_setting, the
 * same id GuideFragment uses since both share a layout. unbind clears it once.
 */
package com.belvevex.calligraphy.mine.guide.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.calligraphy.module.mine.R;

import butterknife.internal.Utils;

public class GuideSecondFragment_ViewBinding implements Unbinder {
  public GuideSecondFragment target;

  @UiThread
  public GuideSecondFragment_ViewBinding(GuideSecondFragment target, View source) {
    this.target = target;

    target.mRvGuideSecond = Utils.findRequiredViewAsType(source, R.id.rv_guide_setting, "field 'mRvGuideSecond'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideSecondFragment target = this.target;
    // A second unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGuideSecond = null;
  }
}
