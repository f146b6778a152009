/*
 * Pull-to-refresh and load-more handler for the order fragment's pager, acting on the tab
 * currently shown. Load-more advances that tab's counter in tabCounter and fetches the page the
 * counter now holds. Refresh resets the counter and fetches page 1.
 */
package g.k.b.u.q0.listener;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.market.order.employer.EmpOrderFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class EmpOrderTabListener implements OnRefreshLoadMoreListener {

    public final EmpOrderFragment fragment;

    public EmpOrderTabListener(EmpOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshEvent) {
        // 上拉加载
        int currentItem = fragment.mViewPager.getCurrentItem();
        // The counter is advanced first, so getPage2 returns the new page to request.
        fragment.tabCounter.nextPage(currentItem);
        int nextPage = fragment.tabCounter.getPage2(currentItem);
        fragment.loadPage(nextPage, currentItem);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        // 下拉刷新
        int currentItem = fragment.mViewPager.getCurrentItem();
        // Resetting before the fetch means the next load-more advances from the reset counter, not
        // from the page the tab had reached.
        fragment.tabCounter.resetPage(currentItem);
        fragment.loadPage(1, currentItem);
    }

}
