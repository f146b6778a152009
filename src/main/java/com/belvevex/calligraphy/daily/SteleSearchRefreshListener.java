/*
 * Drives the fragment's search paging. Load more raises pageIndex and asks for that page, and
 * refresh resets it to 0. Both request 20 items for the current keyword and schedule
 * hideRefreshRunnable after timeoutMillis.
 */
package com.belvevex.calligraphy.daily;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/** Paging of the topic search: refresh from the first page, load more asks for the next one. */
public class SteleSearchRefreshListener implements OnRefreshLoadMoreListener {

    public final SteleSearchFragment fragment;

    public SteleSearchRefreshListener(SteleSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so pageIndex holds the page last asked for; after a refresh
        // at 0, the first load more asks for page 1.
        fragment.pageIndex++;
        fragment.requestSearch(fragment.searchKeyword, fragment.pageIndex, 20);
        // Posted on each call, whether or not the request has answered yet.
        fragment.handler.postDelayed(fragment.hideRefreshRunnable, fragment.timeoutMillis);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.pageIndex = 0;
        fragment.requestSearch(fragment.searchKeyword, fragment.pageIndex, 20);
        fragment.handler.postDelayed(fragment.hideRefreshRunnable, fragment.timeoutMillis);
    }
}
