/*
 * Records which volume page is showing and, when a reading record exists, resets that record's
 * word count to -1 each time a page is selected.
 */
package app.tombstone;

import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.tombstone.TombstoneVolumeFragment;

public class VolumePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final TombstoneVolumeFragment fragment;

    public VolumePageChangeListener(TombstoneVolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.readingRecord != null) {
            fragment.readingRecord.wordCount = -1;
        }
        fragment.currentIndex = position;
    }
}
