/*
 * Copies each selected ViewPager page index into the given fragment's tabIndex field; other page
 * events are not handled.
 */
package app.market;

import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.market.MarketFragment;

public class MarketPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final MarketFragment fragment;

    public MarketPageListener(MarketFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // position is the zero-based page index.
        fragment.tabIndex = position;
    }
}
