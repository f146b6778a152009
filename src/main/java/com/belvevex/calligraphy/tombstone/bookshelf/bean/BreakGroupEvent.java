/*
 * Carries a group id together with a list of BookBean held as deleteBooks. It is a plain holder
 * with public fields and accessors and has no logic.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.bean;

import java.util.ArrayList;

public class BreakGroupEvent {
    public long groupId;
    public ArrayList<BookBean> deleteBooks;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public ArrayList<BookBean> getDeleteBooks() {
        return deleteBooks;
    }

    public void setDeleteBooks(ArrayList<BookBean> deleteBooks) {
        this.deleteBooks = deleteBooks;
    }
}
