/*
 * Attaches a click handler to OneHalfFragment's tv_index_msg_show view that calls testFragment,
 * and removes that handler on unbind.
 */
package com.belvevex.calligraphy.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.id.ResourceIds;

public class OneHalfFragment_ViewBinding implements Unbinder {
  public OneHalfFragment target;

  /**
   * Kept so unbind can remove the listener. The listener refers to the fragment, so leaving it set
   * would keep the fragment reachable from the view.
   */
  public View clickView;

  @UiThread
  public OneHalfFragment_ViewBinding(final OneHalfFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ResourceIds.tv_index_msg_show, "method 'testFragment'");
    clickView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a double tap does
    // not push two FullFragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testFragment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
