/*
 * Binds the avatar, username and publish-time views of a SaluteViewBinder.ViewHolder by id when
 * ButterKnife.bind runs in the holder's constructor, and clears them in unbind. Each lookup throws
 * if the id is missing or the view has the wrong class.
 */
package com.belvevex.calligraphy.mine.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.res2.ResourceIds;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class SaluteViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public SaluteViewBinder.ViewHolder target;

  @UiThread
  public SaluteViewBinder$ViewHolder_ViewBinding(SaluteViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.mUserIconCiv = Utils.findRequiredViewAsType(source, ResourceIds.civ_head_icon_mine, "field 'mUserIconCiv'", CircleImageView.class);
    target.mUsernameTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_username_mine, "field 'mUsernameTv'", TextView.class);
    target.mPublishTimeTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_publish_time_mine, "field 'mPublishTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaluteViewBinder.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserIconCiv = null;
    target.mUsernameTv = null;
    target.mPublishTimeTv = null;
  }
}
