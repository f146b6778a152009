/*
 * A Glide target for the follow tab. When the image loads, it hands the drawable to
 * LatestShareTarget.share together with the fragment's context and a supplier of the fragment's
 * shareDialog. The file is written in the cache and its path goes to the dialog. Clearing the load
 * does nothing.
 */
package app.calligraphy.search;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvevex.calligraphy.daily.DailyFollowFragment;
import com.belvevex.calligraphy.daily.bean.MovementDetail;

/**
 * Saves the moment's first image, once loaded, as LatestShareTarget does, for the follow tab's
 * share dialog.
 */
public class FollowShareTarget extends CustomTarget<Drawable> {
    public final DailyFollowFragment fragment;
    public final MovementDetail detail;
    public final String fileName;

    public FollowShareTarget(DailyFollowFragment fragment, MovementDetail detail, String fileName) {
        this.fragment = fragment;
        this.detail = detail;
        this.fileName = fileName;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // requireContext throws if the fragment is detached; the supplier reads shareDialog only
        // when saving ends, so the dialog current at that moment gets the path.
        LatestShareTarget.share(fragment.requireContext(), resource, fileName, () -> fragment.shareDialog);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
