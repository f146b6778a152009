/*
 * Wires an order banner page holder to its time, name and status text views. The constructor looks
 * each view up by id and stores it on the holder, and throws if a view is missing or is not a
 * TextView. unbind clears all three references.
 */
package com.belvevex.calligraphy.market.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.market.R;

public class UserBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserBannerAdapter.ViewHolder target;

  @UiThread
  public UserBannerAdapter$ViewHolder_ViewBinding(UserBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_market, "field 'mTvTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_market, "field 'mTvName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_banner_status_market, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBannerAdapter.ViewHolder target = this.target;
    // Once target is null a repeat call throws, so unbinding happens once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvName = null;
    target.mTvStatus = null;
  }
}
