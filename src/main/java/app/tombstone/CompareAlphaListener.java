/*
 * Maps a seek bar's progress to the transparency of the fragment's ivWordsCompaer image, so the
 * overlay fades as the bar advances.
 */
package app.tombstone;

import android.widget.SeekBar;

import com.belvevex.calligraphy.tombstone.FringeCompareFragment;

public class CompareAlphaListener implements SeekBar.OnSeekBarChangeListener {

    public final FringeCompareFragment fragment;

    public CompareAlphaListener(FringeCompareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is inverted into an alpha fraction: 0 gives 1.0 (opaque), 25 gives 0.75 and 100
        // gives 0.0 (invisible).
        fragment.ivWordsCompaer.setAlpha(
                (100 - progress) * 1f / 100
        );
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
