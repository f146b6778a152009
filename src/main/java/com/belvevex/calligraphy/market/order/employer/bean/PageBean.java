package com.belvevex.calligraphy.market.order.employer.bean;

/**
 * The paging state of one status tab: the page last asked for and the total pages (-1 until known).
 */
public class PageBean {
    public int page;
    public int total;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
