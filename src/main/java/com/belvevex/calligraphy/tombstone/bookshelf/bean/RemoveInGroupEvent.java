/*
 * Carries one list of BookBean as deleteBooks, with a getter and setter that pass the reference
 * through.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.bean;

import java.util.ArrayList;

/**
 * 从分组中删除墓碑事件
 */

public class RemoveInGroupEvent {
    public ArrayList<BookBean> deleteBooks;

    public ArrayList<BookBean> getDeleteBooks() {
        return deleteBooks;
    }

    public void setDeleteBooks(ArrayList<BookBean> deleteBooks) {
        this.deleteBooks = deleteBooks;
    }
}
