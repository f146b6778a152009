/*
 * Binds the three entries of DailyMsgFragment into its public fields by id; the fans field is
 * taken from the daily_item_follow view. A missing or mistyped view makes the lookup fail. unbind
 * nulls the fields once; a second call throws IllegalStateException because target is already
 * cleared.
 */
package com.belvevex.calligraphy.daily;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.widget.view.SettingItemView;

import app.calligraphy.search.ViewIds;

public class DailyMsgFragment_ViewBinding implements Unbinder {
  public DailyMsgFragment target;

  @UiThread
  public DailyMsgFragment_ViewBinding(DailyMsgFragment target, View source) {
    this.target = target;

    target.mLikeItem = Utils.findRequiredViewAsType(source, ViewIds.daily_item_like, "field 'mLikeItem'", SettingItemView.class);
    target.mCommentItem = Utils.findRequiredViewAsType(source, ViewIds.daily_item_comment, "field 'mCommentItem'", SettingItemView.class);
    target.mFansItem = Utils.findRequiredViewAsType(source, ViewIds.daily_item_follow, "field 'mFansItem'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.mLikeItem = null;
    target.mCommentItem = null;
    target.mFansItem = null;
  }
}
