/*
 * Keeps one paging state for each tab index. Each state is a PageBean whose page starts at 1 and
 * whose total starts at -1, meaning no total has been recorded yet. Callers move a tab's page
 * forward, back or to 1, and record its total, by index.
 */
package app.market.order;

import com.belvevex.calligraphy.market.order.employer.bean.PageBean;

import java.util.ArrayList;

public class PageTracker {

    public int pageCount;
    public ArrayList<PageBean> pages = new ArrayList<>();

    public PageTracker(int count) {
        pageCount = count;
        initPages();
    }

    public int getPage2(int index) {
        return pages.get(index).getPage();
    }

    public void initPages() {
        // Appends rather than replaces, so calling it on a filled list adds pageCount more
        // entries; resetPagesExcept clears the list first for that reason.
        for (int index = 0; index < pageCount; index++) {
            PageBean pageBean = new PageBean();
            pageBean.setPage(1);
            pageBean.setTotal(-1);
            pages.add(pageBean);
        }
    }

    public void setTotal2(int index, int total) {
        pages.get(index).setTotal(total);
    }

    /**
     * There is no lower bound, so a page can fall to 0 or below.
     */
    public void prevPage(int index) {
        PageBean pageBean = pages.get(index);
        pageBean.setPage(pageBean.getPage() - 1);
    }

    public void nextPage(int index) {
        PageBean pageBean = pages.get(index);
        pageBean.setPage(pageBean.getPage() + 1);
    }

    public void resetPage(int index) {
        pages.get(index).setPage(1);
    }

    /**
     * Every tab goes back to page 1 and total -1 except index, whose own PageBean is kept with its
     * page and total; an index at or past pageCount changes nothing, and a negative one throws
     * from get.
     */
    public void resetPagesExcept(int index) {
        if (index >= pageCount) {
            return;
        }

        PageBean pageBean = pages.get(index);
        pages.clear();
        initPages();
        pages.set(index, pageBean);
    }
}
