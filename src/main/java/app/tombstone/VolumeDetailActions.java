/*
 * Switches the volume screen's display mode when a slice is tapped: an open preview is hidden, and
 * otherwise immersive mode is flipped and applied.
 */
package app.tombstone;

import com.belvevex.calligraphy.tombstone.TombstoneDetailFragment;
import com.belvevex.calligraphy.tombstone.TombstoneVolumeFragment;

public class VolumeDetailActions implements TombstoneDetailFragment.SliceListener {
    public final TombstoneVolumeFragment volumeFragment;

    public VolumeDetailActions(TombstoneVolumeFragment volumeFragment) {
        this.volumeFragment = volumeFragment;
    }

    public void toggleMode() {
        if (volumeFragment.previewMode == 1) {
            volumeFragment.hidePreview();
        } else {
            // The flag is flipped first, so setImmersive receives the new state and the field and
            // the screen stay in agreement.
            volumeFragment.immersiveMode = !volumeFragment.immersiveMode;
            volumeFragment.setImmersive(volumeFragment.immersiveMode);
        }
    }
}
