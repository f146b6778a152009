/*
 * Binding class for DefaultFragment that finds the tv_index_msg_show view and sends its debounced
 * clicks to testFragment. On unbind it removes that listener and drops both references.
 */
package com.belvevex.calligraphy.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.id.ResourceIds;

public class DefaultFragment_ViewBinding implements Unbinder {
  public DefaultFragment target;

  public View tvIndexMsgShow;

  @UiThread
  public DefaultFragment_ViewBinding(DefaultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the bound method
    // in that error.
    view = Utils.findRequiredView(source, ResourceIds.tv_index_msg_show, "method 'testFragment'");
    tvIndexMsgShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.testFragment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvIndexMsgShow.setOnClickListener(null);
    tvIndexMsgShow = null;
  }
}
