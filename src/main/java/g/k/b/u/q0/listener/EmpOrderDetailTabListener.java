/*
 * Handles pull-to-refresh and load-more for whichever tab the fragment's pager shows at that
 * moment. The per-tab page counter lives in the fragment's pageState. Requests go through the
 * fragment's loadPage together with the tab index.
 */
package g.k.b.u.q0.listener;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.market.order.employer.EmpOrderDetailsFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class EmpOrderDetailTabListener implements OnRefreshLoadMoreListener {
    public final EmpOrderDetailsFragment fragment;

    public EmpOrderDetailTabListener(EmpOrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshEvent) {
        // 上拉加载，加载下一页
        int currentItem = fragment.mViewPager.getCurrentItem();
        // The counter is advanced first, so getPage2 returns the new page to request.
        fragment.pageState.nextPage(currentItem);
        int nextPage = fragment.pageState.getPage2(currentItem);
        // The tab index is passed along with the page number, so loadPage knows which tab the
        // request belongs to.
        fragment.loadPage(nextPage, currentItem);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        // 下拉刷新，重置并加载第一页
        int currentItem = fragment.mViewPager.getCurrentItem();
        // The counter is reset before page 1 is requested. A later load-more then advances from
        // the reset value instead of from the page the tab had reached.
        fragment.pageState.resetPage(currentItem);
        fragment.loadPage(1, currentItem);
    }
}
