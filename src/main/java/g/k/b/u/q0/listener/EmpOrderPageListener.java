/*
 * Restores state or starts a load when the order pager changes tab, reading the selected tab's
 * page and total from the fragment's tabCounter. A total of -1 marks a tab that has not loaded
 * yet, so it is loaded at its stored page. Any other total only updates the refresh helper.
 */
package g.k.b.u.q0.listener;

import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.market.order.employer.EmpOrderFragment;

public class EmpOrderPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final EmpOrderFragment fragment;

    public EmpOrderPageListener(EmpOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        int pageNum = fragment.tabCounter.pages.get(position).getPage();
        int pageTotal = fragment.tabCounter.pages.get(position).getTotal();

        if (pageTotal == -1) {
            // 切换标签，该标签尚未加载时加载数据
            fragment.loadPage(pageNum, position);
        } else {
            //已加载过，恢复该标签的分页状态
            fragment.refreshHelper.updateRefreshState(pageNum, pageTotal);
        }
    }
}
