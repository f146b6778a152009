/*
 * Connects a LevelViewHolder's icon and four TextViews to views in an inflated level row, then
 * clears them. ButterKnife.bind in the holder constructor reaches this class by name. unbind nulls
 * all five fields and drops the target, so a second call throws.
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

public class LevelViewBinder$LevelViewHolder_ViewBinding implements Unbinder {
  public LevelViewBinder.LevelViewHolder target;

  @UiThread
  public LevelViewBinder$LevelViewHolder_ViewBinding(LevelViewBinder.LevelViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view type differs, and puts the
    // quoted field name in the message, so a layout mismatch fails at bind time.
    target.mIvLevelIcon = Utils.findRequiredViewAsType(source, ViewIds.iv_level_icon_ink, "field 'mIvLevelIcon'", ImageView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, ViewIds.tv_level_ink, "field 'mTvLevel'", TextView.class);
    target.mTvLevelUpDesc = Utils.findRequiredViewAsType(source, ViewIds.tv_level_up_desc_ink, "field 'mTvLevelUpDesc'", TextView.class);
    target.mTvLevelDesc = Utils.findRequiredViewAsType(source, ViewIds.tv_level_desc_ink, "field 'mTvLevelDesc'", TextView.class);
    target.mTvInviteDesc = Utils.findRequiredViewAsType(source, ViewIds.tv_invite_desc_ink, "field 'mTvInviteDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelViewBinder.LevelViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLevelIcon = null;
    target.mTvLevel = null;
    target.mTvLevelUpDesc = null;
    target.mTvLevelDesc = null;
    target.mTvInviteDesc = null;
  }
}
