/*
 * Fills the seven view fields of a RecmdBinder.ViewHolder from its recommendation row and clears
 * them on unbind. Each view is resolved by id in the source view and cast to its field type.
 * ButterKnife.bind reaches this constructor when the holder is built.
 */
package com.belvevex.calligraphy.daily.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.belvevex.calligraphy.widget.view.LabelText;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import app.calligraphy.search.ViewIds;

public class RecmdBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which makes any further unbind throw.
     */
    public RecmdBinder.ViewHolder target;

    @UiThread
    public RecmdBinder$ViewHolder_ViewBinding(RecmdBinder.ViewHolder target, View source) {
        this.target = target;

        // All lookups are required, so a missing id or a mismatched view class fails at row
        // creation.
        target.previewIv = Utils.findRequiredViewAsType(source, ViewIds.iv_recmd_preview, "field 'previewIv'", ImageView.class);
        target.descTv = Utils.findRequiredViewAsType(source, ViewIds.tv_recmd_desc, "field 'descTv'", TextView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, ViewIds.civ_user_avatar, "field 'userAvatar'", CircleImageView.class);
        target.userNickname = Utils.findRequiredViewAsType(source, ViewIds.tv_user_nickname, "field 'userNickname'", TextView.class);
        target.likeNumberTv = Utils.findRequiredViewAsType(source, ViewIds.tv_like_number, "field 'likeNumberTv'", TextView.class);
        target.likeIv = Utils.findRequiredViewAsType(source, ViewIds.iv_like, "field 'likeIv'", ImageView.class);
        // The label is cast to the project's LabelText view, matching the holder's field type.
        target.recmdLabel = Utils.findRequiredViewAsType(source, ViewIds.label_recmd, "field 'recmdLabel'", LabelText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecmdBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above catches repeated calls.
        this.target = null;

        target.previewIv = null;
        target.descTv = null;
        target.userAvatar = null;
        target.userNickname = null;
        target.likeNumberTv = null;
        target.likeIv = null;
        target.recmdLabel = null;
    }
}
