/*
 * Fills the sixteen view fields of a FollowBinder.ViewHolder from its row layout and clears them
 * again. The constructor runs through ButterKnife.bind when the holder is built; it resolves each
 * view by id in the source view and casts it to the field's type. unbind nulls the same fields and
 * drops the holder reference, so the holder's view fields are null afterwards.
 */
package com.belvevex.calligraphy.daily.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lzy.ninegrid.NineGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import app.calligraphy.search.ViewIds;

public class FollowBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    public FollowBinder.ViewHolder target;

    @UiThread
    public FollowBinder$ViewHolder_ViewBinding(FollowBinder.ViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of the wrong class throws at row
        // creation, so the layout ids and the field types must stay in step.
        target.userAvatar = Utils.findRequiredViewAsType(source, ViewIds.civ_user_avatar, "field 'userAvatar'", CircleImageView.class);
        target.nickNameTv = Utils.findRequiredViewAsType(source, ViewIds.tv_user_nickname, "field 'nickNameTv'", TextView.class);
        target.timeTipsTv = Utils.findRequiredViewAsType(source, ViewIds.tv_upload_time_tips, "field 'timeTipsTv'", TextView.class);
        target.optionMore = Utils.findRequiredViewAsType(source, ViewIds.iv_option_more, "field 'optionMore'", ImageView.class);
        target.followStateTv = Utils.findRequiredViewAsType(source, ViewIds.tv_follow, "field 'followStateTv'", TextView.class);
        target.uploadMsgTv = Utils.findRequiredViewAsType(source, ViewIds.tv_user_upload_msg, "field 'uploadMsgTv'", TextView.class);
        target.uploadPreviews = Utils.findRequiredViewAsType(source, ViewIds.ngv_images, "field 'uploadPreviews'", NineGridView.class);
        // The topic container is kept as a plain View, so it is found without a type check.
        target.topicRl = Utils.findRequiredView(source, ViewIds.rl_topic_container, "field 'topicRl'");
        target.topic = Utils.findRequiredViewAsType(source, ViewIds.tv_topic, "field 'topic'", TextView.class);
        target.popularDesc = Utils.findRequiredViewAsType(source, ViewIds.tv_popular_desc, "field 'popularDesc'", TextView.class);
        target.popularCircleTv = Utils.findRequiredViewAsType(source, ViewIds.tv_popular_circle, "field 'popularCircleTv'", TextView.class);
        target.commentIv = Utils.findRequiredViewAsType(source, ViewIds.iv_moment_comment, "field 'commentIv'", ImageView.class);
        target.likeIv = Utils.findRequiredViewAsType(source, ViewIds.iv_moment_like, "field 'likeIv'", ImageView.class);
        target.commentNumberTv = Utils.findRequiredViewAsType(source, ViewIds.tv_moment_number, "field 'commentNumberTv'", TextView.class);
        target.likeNumberTv = Utils.findRequiredViewAsType(source, ViewIds.tv_moment_like_number, "field 'likeNumberTv'", TextView.class);
        target.forwardIv = Utils.findRequiredViewAsType(source, ViewIds.iv_moment_forward, "field 'forwardIv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FollowBinder.ViewHolder target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields, so the guard above trips on any later call.
        this.target = null;

        // Nulling each field lets the holder let go of the row's views.
        target.userAvatar = null;
        target.nickNameTv = null;
        target.timeTipsTv = null;
        target.optionMore = null;
        target.followStateTv = null;
        target.uploadMsgTv = null;
        target.uploadPreviews = null;
        target.topicRl = null;
        target.topic = null;
        target.popularDesc = null;
        target.popularCircleTv = null;
        target.commentIv = null;
        target.likeIv = null;
        target.commentNumberTv = null;
        target.likeNumberTv = null;
        target.forwardIv = null;
    }
}
