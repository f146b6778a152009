/*
 * Connects the pull-to-refresh layout to the transaction fragment's page counter. Load-more
 * advances the counter and loads that page. Refresh sets the counter back to 1 and loads page 1.
 */
package app.market.listener;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.market.fragment.TransactionFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class TransactionRefreshListener implements OnRefreshLoadMoreListener {

    public final TransactionFragment fragment;

    public TransactionRefreshListener(TransactionFragment fragment) {
        this.fragment = fragment;
    }

    // Load more
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment: the counter goes up before loadPage, so from page 1 this requests page 2,
        // and the counter stays advanced here whether or not the load succeeds.
        fragment.loadPage(++fragment.page);
    }

    // Refresh
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.loadPage(1);
    }
}
