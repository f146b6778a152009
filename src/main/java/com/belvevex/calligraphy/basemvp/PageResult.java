/*
 * Holds one page of a paged result: the data plus the total element and page counts. Both counts
 * are 0 until set, and the class has plain getters and setters.
 */
package com.belvevex.calligraphy.basemvp;

@Deprecated
public class PageResult<T> {

    public T data;
    public int totalElements;
    public int totalPages;

    public T getData() {
        return data;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
