package app.market.order;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshStateUpdater {

    public SmartRefreshLayout refreshLayout;

    public RefreshStateUpdater(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void updateRefreshState(int current, int refresh) {
        // Reaching the total, or a total of 0, ends loading with no more data; otherwise the
        // no-more-data state is cleared.
        if (current == refresh || refresh == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }


    public void updateRefreshStateByPage(int pageNumber, int pageCount) {
        if (pageNumber == pageCount || pageCount == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
            // Page 1 or below finishes the refresh; later pages finish the load-more.
            if (pageNumber <= 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }
}
