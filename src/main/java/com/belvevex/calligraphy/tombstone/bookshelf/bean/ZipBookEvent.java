/*
 * Pairs a list of BookBean (zipBooks) with one BookGroupBean. The accessors store and return the
 * references as given.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.bean;

import java.util.ArrayList;

public class ZipBookEvent {
    public ArrayList<BookBean> zipBooks;
    public BookGroupBean bookGroupBean;

    public ArrayList<BookBean> getZipBooks() {
        return zipBooks;
    }

    public void setZipBooks(ArrayList<BookBean> zipBooks) {
        this.zipBooks = zipBooks;
    }

    public BookGroupBean getBookGroupBean() {
        return bookGroupBean;
    }

    public void setBookGroupBean(BookGroupBean bookGroupBean) {
        this.bookGroupBean = bookGroupBean;
    }
}
