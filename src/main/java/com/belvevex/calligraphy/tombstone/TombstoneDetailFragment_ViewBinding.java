/*
 * Binds the detail fragment's scaling preview at iv_tombstone_page_item and its cover image at
 * iv_cover, failing with the field name if either view is missing or of the wrong type. unbind is
 * valid once after construction: it clears the stored fragment and both fields, and a second call
 * throws IllegalStateException.
 */
package com.belvevex.calligraphy.tombstone;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.tombstone.ViewIds;

public class TombstoneDetailFragment_ViewBinding implements Unbinder {
    public TombstoneDetailFragment target;

    @UiThread
    public TombstoneDetailFragment_ViewBinding(TombstoneDetailFragment target, View source) {
        this.target = target;

        target.mSlicePreview = Utils.findRequiredViewAsType(source, ViewIds.iv_tombstone_page_item, "field 'mSlicePreview'", SubsamplingScaleImageView.class);
        target.mPagerCoverIv = Utils.findRequiredViewAsType(source, ViewIds.iv_cover, "field 'mPagerCoverIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TombstoneDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSlicePreview = null;
        target.mPagerCoverIv = null;
    }
}
