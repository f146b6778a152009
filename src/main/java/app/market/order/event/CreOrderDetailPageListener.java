/*
 * Reacts to a tab change in the creator's order detail pager. Swipe gestures are enabled only on
 * the first tab. For every tab except 4, a tab with no recorded total requests its stored page. A
 * tab that has a total instead has its footer state rebuilt from its page and total.
 */
package app.market.order.event;

import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.market.order.creator.CreOrderDetailsFragment;

public class CreOrderDetailPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final CreOrderDetailsFragment fragment;

    public CreOrderDetailPageListener(CreOrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.setSwipeGestureEnabled(position == 0);
        if (position == 4) {
            // Tab 4 turns load-more off; every other tab turns it on.
            fragment.mSrlOrderDetail.setEnableLoadMore(false);
        } else {
            fragment.mSrlOrderDetail.setEnableLoadMore(true);
            int page = fragment.pageState.pages.get(position).getPage();
            int total = fragment.pageState.pages.get(position).getTotal();
            // A total of -1 means nothing has been recorded for this tab; for example, the first
            // visit to a tab still at page 1 requests page 1.
            if (total == -1) {
                fragment.requestManuscripts(page, position);
            } else {
                fragment.pageLoader.updateRefreshState(page, total);
            }
        }
    }
}
