package app.calligraphy.search;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.daily.DailyRecmdFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.daily.stele.RecommendationPresenter;

/**
 * Pull to refresh asks for page 1 again, load more for the next page; if no answer comes within
 * 5 s, the fragment's refresh task closes the spinner.
 */
public class RecmdRefreshListener implements OnRefreshLoadMoreListener {

    public final DailyRecmdFragment fragment;

    public RecmdRefreshListener(DailyRecmdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.page++;
        ((RecommendationPresenter) DailyRecmdFragment.getPresenter(fragment)).loadRecommendations(fragment.page, fragment.pageSize);
        fragment.handler.postDelayed(fragment.refreshRunnable, 5_000L);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.page = 1;
        ((RecommendationPresenter) DailyRecmdFragment.getPresenter(fragment)).loadRecommendations(fragment.page, fragment.pageSize);
        fragment.handler.postDelayed(fragment.refreshRunnable, 5_000L);
    }
}
