/*
 * Resolves the avatar view of a likes row by id for LikesBinder$ViewHolder. The lookup throws if
 * the view is missing or is not a CircleImageView, and no holder field is set from it. unbind
 * reports the bindings as already cleared whenever it is called.
 */
package com.belvevex.calligraphy.daily.binder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import app.calligraphy.search.ViewIds;

public class LikesBinder$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public LikesBinder$ViewHolder_ViewBinding(LikesBinder$ViewHolder target, View source) {
        CircleImageView likeAvatar = Utils.findRequiredViewAsType(source, ViewIds.iv_like_avatar, "field 'likeAvatar'", CircleImageView.class);
        throw null;
    }

    @CallSuper
    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
