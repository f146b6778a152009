/*
 * Binds a subscription row's avatar and name views from an inflated item layout into a
 * SubscribeViewBinder.ViewHolder, and clears them again. The constructor looks both views up by id
 * and fails at once if either is missing or has the wrong type. unbind may run only once, because
 * a second call finds target already null and throws.
 */
package com.belvevex.calligraphy.mine.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.calligraphy.mine.R;

public class SubscribeViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public SubscribeViewBinder.ViewHolder target;

  @UiThread
  public SubscribeViewBinder$ViewHolder_ViewBinding(SubscribeViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mHeadCiv = Utils.findRequiredViewAsType(source, R.id.civ_head_mine, "field 'mHeadCiv'", CircleImageView.class);
    target.mUsernameTv = Utils.findRequiredViewAsType(source, R.id.tv_username_mine, "field 'mUsernameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadCiv = null;
    target.mUsernameTv = null;
  }
}
