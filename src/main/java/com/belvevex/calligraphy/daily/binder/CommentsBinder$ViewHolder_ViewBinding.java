/*
 * Connects a CommentsBinder.ViewHolder to the views of its row layout. The constructor is reached
 * through ButterKnife.bind in the holder's constructor; it looks up five views by id in the source
 * view and stores them in the holder's fields. unbind releases them by nulling those fields and
 * forgetting the holder, and it may succeed only once per binding.
 */
package com.belvevex.calligraphy.daily.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import app.calligraphy.search.ViewIds;

public class CommentsBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it becomes null after unbind, which is how a second unbind is detected.
     */
    public CommentsBinder.ViewHolder target;

    @UiThread
    public CommentsBinder$ViewHolder_ViewBinding(CommentsBinder.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another class,
        // so the row layout must hold all five views.
        target.likeAvatar = Utils.findRequiredViewAsType(source, ViewIds.iv_like_avatar, "field 'likeAvatar'", CircleImageView.class);
        target.usrNickname = Utils.findRequiredViewAsType(source, ViewIds.tv_fans_nickname, "field 'usrNickname'", TextView.class);
        target.likeTipsTv = Utils.findRequiredViewAsType(source, ViewIds.tv_like_tips, "field 'likeTipsTv'", TextView.class);
        target.likeTimesTv = Utils.findRequiredViewAsType(source, ViewIds.tv_like_time, "field 'likeTimesTv'", TextView.class);
        target.previewIv = Utils.findRequiredViewAsType(source, ViewIds.iv_movement_preview, "field 'previewIv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentsBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the guard above trips on any
        // later call.
        this.target = null;

        target.likeAvatar = null;
        target.usrNickname = null;
        target.likeTipsTv = null;
        target.likeTimesTv = null;
        target.previewIv = null;
    }
}
