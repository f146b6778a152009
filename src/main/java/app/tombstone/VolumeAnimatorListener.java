/*
 * An animator listener for the volume screen whose end callback takes no action; other animation
 * events fall back to the adapter's empty defaults.
 */
package app.tombstone;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.belvevex.calligraphy.tombstone.TombstoneVolumeFragment;

public class VolumeAnimatorListener extends AnimatorListenerAdapter {
    public VolumeAnimatorListener(TombstoneVolumeFragment fragment) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }
}
