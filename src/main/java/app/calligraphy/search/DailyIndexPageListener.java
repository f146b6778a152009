package app.calligraphy.search;

import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.daily.DailyIndexFragment;

/** A swipe of the daily pager moves the highlighted tab label with it. */
public class DailyIndexPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final DailyIndexFragment fragment;

    public DailyIndexPageListener(DailyIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPage = position;
        fragment.labelNavi.selectItem(position);
    }
}
