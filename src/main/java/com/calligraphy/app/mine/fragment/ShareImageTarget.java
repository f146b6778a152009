/*
 * A Glide target that, once the image has loaded, hands the drawable, the file name and a supplier
 * of the fragment's shareDialog to LatestShareTarget.share.
 */
package com.calligraphy.app.mine.fragment;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvevex.calligraphy.mine.fragment.MomentDetailFragment;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.calligraphy.search.LatestShareTarget;

/**
 * Saves a moment's first image, once loaded, as the daily feed's share targets do, for the moment
 * detail's share dialog.
 */
public class ShareImageTarget extends CustomTarget<Drawable> {
    public final MomentDetailFragment fragment;
    public final String fileName;

    public ShareImageTarget(MomentDetailFragment fragment, String fileName) {
        this.fragment = fragment;
        this.fileName = fileName;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The lambda reads shareDialog only when it is called, so share sees the dialog the
        // fragment holds at that moment. requireContext throws if the fragment is detached when
        // the load completes.
        LatestShareTarget.share(fragment.requireContext(), resource, fileName, () -> fragment.shareDialog);
    }

    /**
     * Nothing from the resource is kept, so there is nothing to release when Glide clears the
     * load.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
