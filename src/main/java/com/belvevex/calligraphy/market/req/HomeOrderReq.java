/*
 * Bundles the page, the page size and the type into one object set once by the constructor and
 * read through getters; the fields stay public and writable.
 */
package com.belvevex.calligraphy.market.req;

/**
 * 首页订单分页请求: page from 1, page size, order type (0 all, 1 collect-char, 2 handwriting).
 */
public class HomeOrderReq {
    public int page;
    public int pageSize;
    public int type;

    public HomeOrderReq(int page, int pageSize, int type) {
        this.page = page;
        this.pageSize = pageSize;
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getType() {
        return type;
    }
}
