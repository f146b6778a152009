package app.market.order;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshStateUpdater {

    public SmartRefreshLayout refreshLayout;

    public RefreshStateUpdater(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void updateRefreshState(int current, int refresh) {
        // Reaching the total, or a total of 0, takes the c() branch; otherwise i(false) runs.
        if (current == refresh || refresh == 0) {
            refreshLayout.c();
        } else {
            refreshLayout.i(false);
        }
    }


    public void updateRefreshStateByPage(int pageNumber, int pageCount) {
        if (pageNumber == pageCount || pageCount == 0) {
            refreshLayout.c();
        } else {
            refreshLayout.i(false);
            // Page 1 or below calls d(); later pages call a().
            if (pageNumber <= 1) {
                refreshLayout.d();
            } else {
                refreshLayout.a();
            }
        }
    }
}
