/*
 * Connects a SmartRefreshLayout's refresh and load-more gestures to PagingView: each gesture first
 * posts null to its LiveData signal, then calls the matching listener when one is set.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartPagingView extends PagingView {
    public SmartRefreshLayout refreshLayout;

    public SmartPagingView(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout1 -> {
            // Posting null still notifies active observers such as RefreshObserver, since only the
            // change matters.
            refreshSignal.setValue(null);
            if (refreshListener != null) refreshListener.onRefresh();
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout12 -> {
            loadMoreSignal.setValue(null);
            if (loadMoreListener != null) loadMoreListener.onLoadMore();
        });
    }

}
