/*
 * Resolves the avatar view of a fans row by id for FansBinder$ViewHolder. The lookup throws if the
 * view is missing or is not a CircleImageView, and no holder field is set from it. unbind reports
 * the bindings as already cleared whenever it is called.
 */
package com.belvevex.calligraphy.daily.binder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import app.calligraphy.search.ViewIds;

public class FansBinder$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public FansBinder$ViewHolder_ViewBinding(FansBinder$ViewHolder target, View source) {
        CircleImageView fansAvatar = Utils.findRequiredViewAsType(source, ViewIds.iv_fans_avatar, "field 'fansAvatar'", CircleImageView.class);
        throw null;
    }

    @CallSuper
    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
