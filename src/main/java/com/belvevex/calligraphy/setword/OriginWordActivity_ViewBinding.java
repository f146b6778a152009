/*
 * Binds OriginWordActivity's back arrow and its OriginPictureView from the given root into public
 * fields, and clears both on unbind, throwing if that already happened.
 */
package com.belvevex.calligraphy.setword;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.setword.widget.editpicture.OriginPictureView;

import app.resource.ViewIds;

public class OriginWordActivity_ViewBinding implements Unbinder {
    public OriginWordActivity target;

    @UiThread
    public OriginWordActivity_ViewBinding(OriginWordActivity target, View source) {
        this.target = target;

        // initView calls setOnClickListener and post on these two fields, so both must be bound
        // before it runs. A missing or wrongly typed view makes the lookup throw.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, ViewIds.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.mOriginView = Utils.findRequiredViewAsType(source, ViewIds.originPictureView, "field 'mOriginView'", OriginPictureView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OriginWordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.mOriginView = null;
    }
}
