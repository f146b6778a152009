/*
 * Drives paging for the creator order list's current tab. Load-more advances that tab's page and
 * loads it; refresh resets the tab to page 1 and loads page 1.
 */
package app.market.order.event;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.market.order.creator.CreOrderFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CreOrderRefreshListener implements OnRefreshLoadMoreListener {

    public final CreOrderFragment fragment;

    public CreOrderRefreshListener(CreOrderFragment fragment) {
        this.fragment = fragment;
    }

    // Load more
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        int position = fragment.mViewPager.getCurrentItem();
        // The page advances before loading and is not checked against the total here; from page 2
        // this requests page 3.
        fragment.pageState.nextPage(position);
        int page = fragment.pageState.getPage2(position);
        fragment.loadOrders(page, position);
    }

    // Refresh
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        int position = fragment.mViewPager.getCurrentItem();
        // Only the current tab is reset; other tabs keep their pages.
        fragment.pageState.resetPage(position);
        fragment.loadOrders(1, position);
    }
}
