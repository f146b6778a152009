/*
 * Keeps the indicator dots in step with the preview pager. Each page change selects the dot whose
 * index equals the new page and clears every other one.
 */
package app.mine.moment;

import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.mine.fragment.MomentDetailFragment;

/** Selects the dot of the image the moment detail's preview pager shows. */
public class IndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final MomentDetailFragment fragment;

    public IndicatorPageListener(MomentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // For example, with three dots and position 1, the children get false, true, false. A
        // position at or beyond the child count leaves no dot selected.
        for (int i = 0; i < fragment.mImagePagerIndicatorLl.getChildCount(); i++) {
            fragment.mImagePagerIndicatorLl.getChildAt(i).setSelected(i == position);
        }
    }
}
