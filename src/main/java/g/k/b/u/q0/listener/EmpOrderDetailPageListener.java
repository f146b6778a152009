/*
 * Reacts to tab switches in the order details pager, using the per-tab page state kept on the
 * fragment. A tab whose total is still -1 has never loaded, so its stored page is fetched. Any
 * other tab has its page and total restored into the refresh helper.
 */
package g.k.b.u.q0.listener;

import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.market.order.employer.EmpOrderDetailsFragment;

public class EmpOrderDetailPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final EmpOrderDetailsFragment fragment;

    public EmpOrderDetailPageListener(EmpOrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // A refresh is marked as needed only when the first tab is selected; every other tab
        // clears the flag.
        fragment.setNeedRefresh(position == 0);
        int pageNum = fragment.pageState.pages.get(position).getPage();
        int pageTotal = fragment.pageState.pages.get(position).getTotal();
        if (pageTotal == -1) {
            // 切换标签，该标签尚未加载时加载数据
            fragment.loadPage(pageNum, position);
        } else {
            fragment.refreshHelper.updateRefreshState(pageNum, pageTotal);
        }
    }
}
