/*
 * Routes refresh and load-more gestures on the order detail screen to the pager's current tab.
 * Each tab except 4 keeps its own page in pageState. Load-more advances that page before
 * requesting manuscripts; refresh resets it to 1. Tab 4 does not page.
 */
package app.market.order.event;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.market.order.creator.CreOrderDetailsFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CreOrderDetailRefreshListener implements OnRefreshLoadMoreListener {

    public final CreOrderDetailsFragment fragment;

    public CreOrderDetailRefreshListener(CreOrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    // Load more
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        int position = fragment.mViewPager.getCurrentItem();
        // Tab 4 has no next page, so load-more does nothing and its state is left untouched.
        if (position == 4) {
            return;
        }

        // The page is advanced before the request and stays advanced whether or not the request
        // succeeds; for example, page 2 becomes 3 and page 3 is requested.
        fragment.pageState.nextPage(position);
        int page = fragment.pageState.getPage2(position);
        fragment.requestManuscripts(page, position);
    }

    // Refresh
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        int position = fragment.mViewPager.getCurrentItem();
        if (position == 4) {
            // On tab 4, refresh reloads the contribution list; stopRefreshTask is posted for 5 seconds
            // later, whatever the response.
            fragment.presenter.loadManuscripts(fragment.orderBean.getOrderId(), true);
            fragment.handler.postDelayed(
                    fragment.stopRefreshTask, 5000L);
            return;
        }

        // Only the current tab is reset; other tabs keep their page and total.
        fragment.pageState.resetPage(position);
        fragment.requestManuscripts(1, position);
    }
}
