package app.refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import g.t.a.c.k.b;
import g.t.a.c.k.d_2;

public class SmartPagingView extends PagingView {
    public SmartRefreshLayout refreshLayout;

    public SmartPagingView(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // The signal is set before the listener runs, and a null listener is skipped.
        // LiveData.setValue must run on the main thread.
        refreshLayout.a((d_2) refreshLayout1 -> {
            refreshSignal.setValue(null);
            if (refreshListener != null) refreshListener.onRefresh();
        });
        // The load-more counterpart fires loadMoreSignal first, then loadMoreListener.
        refreshLayout.a((b) refreshLayout12 -> {
            loadMoreSignal.setValue(null);
            if (loadMoreListener != null) loadMoreListener.onLoadMore();
        });
    }

}
