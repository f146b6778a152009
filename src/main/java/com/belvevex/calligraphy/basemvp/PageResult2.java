/*
 * Holds one page of a list, as the data, together with counts for the whole list. Pages are
 * requested with PageReq, which counts pages from 1.
 */
package com.belvevex.calligraphy.basemvp;

import java.util.List;

/**
 * One page of a list and the totals of the whole list.
 */
public class PageResult2<T> {

    public List<T> data;
    public int totalElements;
    /**
     * With pages counted from 1, page p is the last one when p equals totalPages. A totalPages of
     * 0 means the list is empty.
     */
    public int totalPages;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
