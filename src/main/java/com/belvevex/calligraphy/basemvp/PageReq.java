package com.belvevex.calligraphy.basemvp;

/**
 * Asks for one page of a list: pages count from 1.
 */
public class PageReq {

    public int page;
    public int pageSize;

    public PageReq(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }
}
