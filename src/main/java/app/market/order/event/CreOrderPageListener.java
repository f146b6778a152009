/*
 * When a tab is chosen in the creator order pager, a tab with a total of -1 (none recorded) loads
 * orders for its stored page. A tab that has a total only restores the footer's load-more state
 * from its page and total.
 */
package app.market.order.event;

import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.market.order.creator.CreOrderFragment;

public class CreOrderPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final CreOrderFragment fragment;

    public CreOrderPageListener(CreOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        int page = fragment.pageState.pages.get(position).getPage();
        int total = fragment.pageState.pages.get(position).getTotal();
        if (total == -1) {
            fragment.loadOrders(page, position);
        } else {
            fragment.refreshHelper.updateRefreshState(page, total);
        }
    }
}
