/*
 * Connects a FriendViewHolder's avatar, name and time fields to views in an inflated friend row,
 * then clears them. ButterKnife.bind in the holder constructor reaches this class by name. unbind
 * nulls the fields and drops the target, so it can run only once.
 */
package com.belvevex.calligraphy.ink.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.ink.ViewIds;

public class FriendViewBinder$FriendViewHolder_ViewBinding implements Unbinder {
  public FriendViewBinder.FriendViewHolder target;

  @UiThread
  public FriendViewBinder$FriendViewHolder_ViewBinding(FriendViewBinder.FriendViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView, and names the field in the
    // message, so a layout mismatch fails when the row is created.
    target.mIvFriendIcon = Utils.findRequiredViewAsType(source, ViewIds.iv_friend_icon_ink, "field 'mIvFriendIcon'", ImageView.class);
    target.mTvFriendName = Utils.findRequiredViewAsType(source, ViewIds.tv_friend_name_ink, "field 'mTvFriendName'", TextView.class);
    target.mTvFriendTime = Utils.findRequiredViewAsType(source, ViewIds.tv_friend_time_ink, "field 'mTvFriendTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendViewBinder.FriendViewHolder target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFriendIcon = null;
    target.mTvFriendName = null;
    target.mTvFriendTime = null;
  }
}
