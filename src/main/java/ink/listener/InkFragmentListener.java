/*
 * Pages the ink detail list from the refresh layout: refresh sets the fragment's page counter back
 * to 1, load-more raises it by one, and both ask DetailPresenter for that page. The page counter
 * and page size live on the fragment, so this listener and the fragment share them.
 */
package ink.listener;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.ink.fragment.MyInkFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ink.presenter.DetailPresenter;

public class InkFragmentListener implements OnRefreshLoadMoreListener {

    public final MyInkFragment fragment;

    public InkFragmentListener(MyInkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        DetailPresenter presenter = (DetailPresenter) MyInkFragment.loadMorePresenter(fragment);
        // The pre-increment advances the counter before the request, so after the first page (1)
        // the next call fetches page 2.
        presenter.fetchDetail(++fragment.mPage, fragment.mPageSize);

        // Schedules the fragment's timeout task 5000 ms later on the fragment's handler; refresh
        // does the same.
        fragment.handler.postDelayed(fragment.mTimeoutTask, 5000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        DetailPresenter presenter = (DetailPresenter) MyInkFragment.refreshPresenter(fragment);
        fragment.mPage = 1;
        presenter.fetchDetail(fragment.mPage, fragment.mPageSize);

        fragment.handler.postDelayed(fragment.mTimeoutTask, 5000);
    }
}
