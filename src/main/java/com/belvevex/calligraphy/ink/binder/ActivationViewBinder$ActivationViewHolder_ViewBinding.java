/*
 * Connects an ActivationViewHolder's four view fields to views in an inflated item layout, then
 * clears them later. ButterKnife.bind in the holder constructor finds this class by name and calls
 * its constructor; unbind reverses that and may run only once.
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

public class ActivationViewBinder$ActivationViewHolder_ViewBinding implements Unbinder {
  public ActivationViewBinder.ActivationViewHolder target;

  @UiThread
  public ActivationViewBinder$ActivationViewHolder_ViewBinding(ActivationViewBinder.ActivationViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and puts the
    // quoted field name in the message, so a layout mismatch fails at bind time.
    target.mIvIcon = Utils.findRequiredViewAsType(source, ViewIds.iv_activation_icon_ink, "field 'mIvIcon'", ImageView.class);
    target.mTvMission = Utils.findRequiredViewAsType(source, ViewIds.tv_mission_ink, "field 'mTvMission'", TextView.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, ViewIds.tv_reward_ink, "field 'mTvReward'", TextView.class);
    target.mTvDone = Utils.findRequiredViewAsType(source, ViewIds.tv_done_ink, "field 'mTvDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivationViewBinder.ActivationViewHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvMission = null;
    target.mTvReward = null;
    target.mTvDone = null;
  }
}
