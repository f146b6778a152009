/*
 * Wires a MineSaluteViewBinder.ViewHolder to its row. The constructor finds five views by id, the
 * avatar, user name, time, moment image and describe text, and stores them in the holder's fields.
 * unbind nulls the same five views and throws if it runs twice.
 */
package com.belvevex.calligraphy.mine.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import app.res2.ResourceIds;

public class MineSaluteViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public MineSaluteViewBinder.ViewHolder target;

  @UiThread
  public MineSaluteViewBinder$ViewHolder_ViewBinding(MineSaluteViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mHeadCiv = Utils.findRequiredViewAsType(source, ResourceIds.civ_head_mine, "field 'mHeadCiv'", CircleImageView.class);
    target.mUsernameTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_username_mine, "field 'mUsernameTv'", TextView.class);
    target.mPublishTimeTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_publish_time_mine, "field 'mPublishTimeTv'", TextView.class);
    // Each required lookup throws with the quoted field name when the id is missing or the view
    // has another type, so a layout mismatch shows up at holder creation rather than at bind time.
    target.mMomentLogoIv = Utils.findRequiredViewAsType(source, ResourceIds.iv_moment_logo_mine, "field 'mMomentLogoIv'", ImageView.class);
    target.mDescribeTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_describe_mine, "field 'mDescribeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSaluteViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadCiv = null;
    target.mUsernameTv = null;
    target.mPublishTimeTv = null;
    target.mMomentLogoIv = null;
    target.mDescribeTv = null;
  }
}
