/*
 * Binds the post fragment's upload grid, content box and topic row into its public fields by view
 * id when constructed, and a missing or mistyped view makes the lookup fail. unbind nulls those
 * fields and drops the target. A second call throws IllegalStateException because the target is
 * already cleared.
 */
package com.belvevex.calligraphy.daily;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvevex.calligraphy.widget.view.SettingItemView;

import butterknife.internal.Utils;

import app.calligraphy.search.ViewIds;

public class DailyPostFragment_ViewBinding implements Unbinder {
  public DailyPostFragment target;

  @UiThread
  public DailyPostFragment_ViewBinding(DailyPostFragment target, View source) {
    this.target = target;

    target.mUploadRv = Utils.findRequiredViewAsType(source, ViewIds.rv_daily_post, "field 'mUploadRv'", RecyclerView.class);
    target.mContentEdt = Utils.findRequiredViewAsType(source, ViewIds.ed_post_content, "field 'mContentEdt'", EditText.class);
    target.mTopicItem = Utils.findRequiredViewAsType(source, ViewIds.item_topic, "field 'mTopicItem'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUploadRv = null;
    target.mContentEdt = null;
    target.mTopicItem = null;
  }
}
