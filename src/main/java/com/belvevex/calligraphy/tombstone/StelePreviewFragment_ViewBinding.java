/*
 * Binds the zoomable preview image, the cover image and the slice RecyclerView of
 * StelePreviewFragment and clears them on unbind; each view must exist in the layout with the
 * expected type or binding throws, and unbind may run only once.
 */
package com.belvevex.calligraphy.tombstone;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.tombstone.ViewIds;

import butterknife.internal.Utils;

public class StelePreviewFragment_ViewBinding implements Unbinder {

    public StelePreviewFragment target;

    @UiThread
    public StelePreviewFragment_ViewBinding(StelePreviewFragment target, View source) {
        this.target = target;
        // Must be a SubsamplingScaleImageView, because StelePreviewFragment registers an image
        // event listener on it and sets image sources from files.
        target.previewIv = Utils.findRequiredViewAsType(source, ViewIds.iv_scale_preview, "field 'previewIv'", SubsamplingScaleImageView.class);
        target.mPagerCoverIv = Utils.findRequiredViewAsType(source, ViewIds.iv_cover, "field 'mPagerCoverIv'", ImageView.class);
        target.stelesRv = Utils.findRequiredViewAsType(source, ViewIds.rv_steles, "field 'stelesRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StelePreviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail on the check above.
        this.target = null;

        target.previewIv = null;
        target.mPagerCoverIv = null;
        target.stelesRv = null;
    }
}
