/*
 * Wires a CommentViewBinder.ViewHolder to its row layout by finding six views by id: the avatar,
 * comment text, time, nested reply list, user name and reply arrow. It stores them in the holder's
 * public fields, and unbind sets all six back to null.
 */
package com.belvevex.calligraphy.mine.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import app.res2.ResourceIds;

public class CommentViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public CommentViewBinder.ViewHolder target;

  @UiThread
  public CommentViewBinder$ViewHolder_ViewBinding(CommentViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mHeadCiv = Utils.findRequiredViewAsType(source, ResourceIds.civ_head_mine, "field 'mHeadCiv'", CircleImageView.class);
    target.mCommentTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_comment_mine, "field 'mCommentTv'", TextView.class);
    target.mPublishTimeTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_publish_time_mine, "field 'mPublishTimeTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ResourceIds.rv_mine, "field 'mRecyclerView'", RecyclerView.class);
    target.mUsernameTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_username_mine, "field 'mUsernameTv'", TextView.class);
    // The arrow is looked up as a plain View because CommentViewBinder only changes its
    // visibility.
    target.mArrowV = Utils.findRequiredView(source, ResourceIds.v_reply_arrow_mine, "field 'mArrowV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentViewBinder.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadCiv = null;
    target.mCommentTv = null;
    target.mPublishTimeTv = null;
    target.mRecyclerView = null;
    target.mUsernameTv = null;
    target.mArrowV = null;
  }
}
