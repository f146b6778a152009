/*
 * Keeps the fragment's tab labels in step with selection, bolding the tab at the newly selected
 * position and unbolding the one that loses selection.
 */
package app.market;

import com.belvevex.calligraphy.market.MarketFragment;
import com.google.android.material.tabs.TabLayout;

public class MarketTabListener implements TabLayout.OnTabSelectedListener {
    public final MarketFragment fragment;

    public MarketTabListener(MarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.setTabBold(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        fragment.setTabBold(tab.getPosition(), false);
    }

    /**
     * Reselecting leaves the tab selected, so its bold state stays as it is.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
