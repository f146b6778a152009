/*
 * Drives paging for the tombstone list's refresh layout. A refresh restarts at page 1 through the
 * fragment's request for its sort type, and load-more asks the presenter for the next page. Both
 * paths post the fragment's refreshRunnable to run after five seconds.
 */
package app.tombstone;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.tombstone.TombstoneFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class TombstoneRefreshListener implements OnRefreshLoadMoreListener {

    public final TombstoneFragment fragment;

    public TombstoneRefreshListener(TombstoneFragment fragment) {
        this.fragment = fragment;
    }

    // load more
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is incremented before the call, so from page 1 this requests page 2.
        // Sort type 0 uses the other loader, and any other sort type requests nothing but still
        // posts the delayed runnable.
        if (fragment.sortType == 3) {
            fragment.mIndexSrl.setNoMoreData(false);
            fragment.presenter.loadTombstonePage(++fragment.pageNumber, fragment.requestPageSize);
        } else if (fragment.sortType == 0) {
            fragment.mIndexSrl.setNoMoreData(false);
            fragment.presenter.loadTombstonePageFrom(++fragment.pageNumber, fragment.requestPageSize);
        }
        fragment.handler.postDelayed(fragment.refreshRunnable, 5000L);
    }

    // refresh
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request so that the next load-more asks for page 2.
        fragment.pageNumber = 1;
        fragment.mIndexSrl.setNoMoreData(false);
        fragment.requestByType(fragment.sortType);
        fragment.handler.postDelayed(fragment.refreshRunnable, 5000L);
    }
}
