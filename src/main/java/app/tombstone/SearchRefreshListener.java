/*
 * Drives paging of the search results from the refresh layout. Load-more advances the fragment's
 * page counter and fetches the next page. Refresh resets the counter to 0 and fetches again with
 * the current keyword. Both request 20 items per page and schedule hideLoadingRunnable on the
 * fragment handler after HIDE_LOADING_DELAY.
 */
package app.tombstone;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.tombstone.TombSearchFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * ============================================================================
 * <p>
 * 功能描述:
 * 搜索刷新回调
 * ============================================================================
 */

public class SearchRefreshListener implements OnRefreshLoadMoreListener {

    public final TombSearchFragment fragment;

    public SearchRefreshListener(TombSearchFragment fragment) {
        this.fragment = fragment;
    }

    // 加载下一页
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is incremented before the request, so with page 0 loaded the next call asks
        // for page 1.
        fragment.page++;
        fragment.loadResults(fragment.keyword, fragment.page, 20);
        fragment.handler.postDelayed(fragment.hideLoadingRunnable, fragment.HIDE_LOADING_DELAY);
    }

    // 从第一页重新加载
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        String oldKeyword = fragment.keyword;
        fragment.page = 0;
        fragment.loadResults(oldKeyword, fragment.page, 20);
        fragment.handler.postDelayed(fragment.hideLoadingRunnable, fragment.HIDE_LOADING_DELAY);
    }
}
