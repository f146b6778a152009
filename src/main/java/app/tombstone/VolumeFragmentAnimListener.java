/*
 * Provides an AnimatorListenerAdapter subclass whose onAnimationEnd is overridden with an empty
 * body. The inherited callbacks are empty too, so attaching it changes nothing about an animation.
 */
package app.tombstone;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.belvevex.calligraphy.tombstone.TombstoneVolumeFragment;

public class VolumeFragmentAnimListener extends AnimatorListenerAdapter
{
    
    public VolumeFragmentAnimListener(final TombstoneVolumeFragment fragment)
    {
    
    }
    
    @Override
    public void onAnimationEnd(final Animator animation)
    {
    }
}
