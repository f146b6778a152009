/*
 * Hides the pager cover image once the subsampling image view reports that its image is ready, so
 * the placeholder stops covering the real picture.
 */
package app.tombstone;

import android.view.View;
import android.widget.ImageView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belvevex.calligraphy.tombstone.TombstoneDetailFragment;

public class PreviewReadyListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {

    public final TombstoneDetailFragment fragment;

    public PreviewReadyListener(TombstoneDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReady() {
        ImageView coverView = fragment.mPagerCoverIv;
        // When the fragment holds no cover view, there is nothing to hide and the call is skipped.
        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }
    }
}
