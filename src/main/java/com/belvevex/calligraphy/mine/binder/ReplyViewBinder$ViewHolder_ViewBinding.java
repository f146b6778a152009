/*
 * Fills and clears the single mReplyTv field of a ReplyViewBinder.ViewHolder. ButterKnife.bind in
 * the holder's constructor runs this constructor, which looks the text view up by id and throws if
 * it is missing or not a TextView. unbind nulls the field and throws if it is called a second
 * time.
 */
package com.belvevex.calligraphy.mine.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.res2.ResourceIds;

import butterknife.internal.Utils;

public class ReplyViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ReplyViewBinder.ViewHolder target;

  @UiThread
  public ReplyViewBinder$ViewHolder_ViewBinding(ReplyViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.mReplyTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_reply_mine, "field 'mReplyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReplyTv = null;
  }
}
