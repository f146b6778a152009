package app.calligraphy.search;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.daily.DailyLatestFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.daily.stele.MovementListPresenter;

/**
 * Pull to refresh asks for page 1 again, load more for the next page; if no answer comes within
 * 5 s, the fragment's refresh task closes the spinner.
 */
public class LatestRefreshListener implements OnRefreshLoadMoreListener {

    public final DailyLatestFragment fragment;

    public LatestRefreshListener(DailyLatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.page++;
        ((MovementListPresenter) DailyLatestFragment.getPresenter(fragment)).loadMovements(fragment.page, fragment.pageSize);
        fragment.handler.postDelayed(fragment.refreshTask, 5_000L);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.page = 1;
        ((MovementListPresenter) DailyLatestFragment.getPresenter(fragment)).loadMovements(fragment.page, fragment.pageSize);
        fragment.handler.postDelayed(fragment.refreshTask, 5_000L);
    }
}
