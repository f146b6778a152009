/*
 * Wires a FansViewBinder.ViewHolder to its row layout: the constructor finds the avatar, the user
 * name and mIntoV by id and stores them in the holder, and unbind clears all three.
 */
package com.belvevex.calligraphy.mine.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import app.res2.ResourceIds;

public class FansViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public FansViewBinder.ViewHolder target;

  @UiThread
  public FansViewBinder$ViewHolder_ViewBinding(FansViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.mHeadCiv = Utils.findRequiredViewAsType(source, ResourceIds.civ_head_mine, "field 'mHeadCiv'", CircleImageView.class);
    target.mUsernameTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_username_mine, "field 'mUsernameTv'", TextView.class);
    // findRequiredView throws when the id is absent, so the row layout must still contain this
    // view.
    target.mIntoV = Utils.findRequiredView(source, ResourceIds.v_into_mine, "field 'mIntoV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FansViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadCiv = null;
    target.mUsernameTv = null;
    target.mIntoV = null;
  }
}
