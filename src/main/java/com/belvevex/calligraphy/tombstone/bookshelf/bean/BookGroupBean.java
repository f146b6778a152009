/*
 * A named group of books that can be passed as a Parcelable carrying name and groupId. The
 * name-only constructor leaves groupId at 0, and the no-argument one leaves both at their
 * defaults.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分组
 */
public class BookGroupBean implements Parcelable {

    public String name;
    public long groupId;

    public BookGroupBean(String name) {
        this.name = name;
    }

    /**
     * Reads name and groupId, matching what writeToParcel writes.
     */
    private BookGroupBean(Parcel in) {
        name = in.readString();
        groupId = in.readLong();
    }

    public BookGroupBean() {
    }

    /**
     * Parcelable requires this static CREATOR to rebuild groups through the private Parcel
     * constructor.
     */
    public static final Creator<BookGroupBean> CREATOR = new Creator<BookGroupBean>() {
        @Override
        public BookGroupBean createFromParcel(Parcel in) {
            return new BookGroupBean(in);
        }

        @Override
        public BookGroupBean[] newArray(int size) {
            return new BookGroupBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is name, then groupId; the Parcel constructor reads them back in that
        // same order.
        dest.writeString(name);
        dest.writeLong(groupId);
    }
}
