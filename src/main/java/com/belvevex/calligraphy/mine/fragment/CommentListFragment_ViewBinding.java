/*
 * Binds CommentListFragment's comment RecyclerView from the inflated layout and clears it again.
 * The lookup fails at once if the view is missing or is not a RecyclerView. unbind nulls target
 * first, so a second call throws.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.core.calligraphy.mine.R;

public class CommentListFragment_ViewBinding implements Unbinder {
  public CommentListFragment target;

  @UiThread
  public CommentListFragment_ViewBinding(CommentListFragment target, View source) {
    this.target = target;

    target.mCommentRv = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'mCommentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentRv = null;
  }
}
