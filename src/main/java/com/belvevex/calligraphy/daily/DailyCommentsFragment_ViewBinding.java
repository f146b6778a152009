/*
 * Finds the fragment's refresh layout and comment list by view id and assigns them to its fields,
 * throwing a descriptive error if a view is missing or has the wrong type. unbind clears those
 * fields and the stored target.
 */
package com.belvevex.calligraphy.daily;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.calligraphy.search.ViewIds;

public class DailyCommentsFragment_ViewBinding implements Unbinder {
  public DailyCommentsFragment target;

  @UiThread
  public DailyCommentsFragment_ViewBinding(DailyCommentsFragment target, View source) {
    this.target = target;

    target.mCommentsSrl = Utils.findRequiredViewAsType(source, ViewIds.srl_msg_comments, "field 'mCommentsSrl'", SmartRefreshLayout.class);
    target.mCommentsRv = Utils.findRequiredViewAsType(source, ViewIds.rv_msg_comments, "field 'mCommentsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCommentsFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentsSrl = null;
    target.mCommentsRv = null;
  }
}
