/*
 * Rotates the fragment's ivWordsCompaer image to follow a seek bar; the start and stop of a touch
 * need no handling.
 */
package app.tombstone;

import android.widget.SeekBar;

import com.belvevex.calligraphy.tombstone.FringeCompareFragment;

public class CompareRotationListener implements SeekBar.OnSeekBarChangeListener {

    public final FringeCompareFragment fragment;

    public CompareRotationListener(FringeCompareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is applied unchanged as degrees, so progress 90 turns the image a quarter turn
        // clockwise.
        fragment.ivWordsCompaer.setRotation(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
