/*
 * Binds the views of a PkShareFragment layout into the fragment's public fields and later releases
 * them, following ButterKnife's Unbinder contract. The constructor runs on the UI thread with the
 * inflated layout as source, and unbind may run only once, after which every one of the ten view
 * fields is null.
 */
package com.belvevex.calligraphy.tombstone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.tombstone.ViewIds;

import butterknife.internal.Utils;

public class PkShareFragment_ViewBinding implements Unbinder {

    /**
     * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
     */
    public PkShareFragment target;

    @UiThread
    public PkShareFragment_ViewBinding(PkShareFragment target, View source) {
        this.target = target;
        // Each lookup searches source for the id and casts the view to the given class; a missing
        // or mismatched view fails with an exception quoting the field description, so the layout
        // must contain all ten views with these types.
        target.ivClose = Utils.findRequiredViewAsType(source, ViewIds.iv_close, "field 'ivClose'", ImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, ViewIds.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, ViewIds.tv_name, "field 'tvName'", TextView.class);
        target.tvRemote = Utils.findRequiredViewAsType(source, ViewIds.tv_remote, "field 'tvRemote'", TextView.class);
        target.ivNormal = Utils.findRequiredViewAsType(source, ViewIds.iv_normal, "field 'ivNormal'", ImageView.class);
        target.ivCompare = Utils.findRequiredViewAsType(source, ViewIds.iv_compare, "field 'ivCompare'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, ViewIds.tv_save, "field 'tvSave'", TextView.class);
        target.ivChangeWord = Utils.findRequiredViewAsType(source, ViewIds.iv_change_word, "field 'ivChangeWord'", ImageView.class);
        target.ivShareWechat = Utils.findRequiredViewAsType(source, ViewIds.iv_share_wechat, "field 'ivShareWechat'", ImageView.class);
        target.llShare = Utils.findRequiredViewAsType(source, ViewIds.ll_share, "field 'llShare'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PkShareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before nulling the fields means any later unbind call hits the
        // check above and throws.
        this.target = null;
        target.ivClose = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvRemote = null;
        target.ivNormal = null;
        target.ivCompare = null;
        target.tvSave = null;
        target.ivChangeWord = null;
        target.ivShareWechat = null;
        target.llShare = null;
    }
}
