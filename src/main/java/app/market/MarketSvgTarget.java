/*
 * Receives a resource loaded by Glide at the width and height passed to the constructor, and puts
 * it into the test fragment's mSvgImgIv image view.
 */
package app.market;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvevex.calligraphy.market.MarketTestFragment;

public class MarketSvgTarget extends CustomTarget {

    public final MarketTestFragment testFragment;

    public MarketSvgTarget(MarketTestFragment testFragment, int width, int height) {
        super(width, height);
        this.testFragment = testFragment;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The request must decode to a PictureDrawable; any other resource type makes this cast
        // throw ClassCastException.
        PictureDrawable drawable = (PictureDrawable) resource;
        testFragment.mSvgImgIv.setImageDrawable(drawable);
    }

    /**
     * The image view is not touched when Glide clears the load, so the last drawable stays set.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
