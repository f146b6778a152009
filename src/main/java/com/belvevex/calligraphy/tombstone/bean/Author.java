/*
 * A calligrapher record that Android components can pass as a Parcelable. writeToParcel writes id,
 * name, avatar, dynasty id and dynasty name, and the Parcel constructor reads them back in that
 * same order.
 */
package com.belvevex.calligraphy.tombstone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A calligrapher (书家) of a dynasty, as the stele lists show it.
 */
public class Author implements Parcelable {
    public long id;
    public String name;
    public String avatar;
    public long dynastyId;
    public String dynastyName;

    public Author() {
    }

    /**
     * Reads must follow writeToParcel field for field. Changing one order without the other mixes
     * up the longs and strings.
     */
    protected Author(Parcel in) {
        id = in.readLong();
        name = in.readString();
        avatar = in.readString();
        dynastyId = in.readLong();
        dynastyName = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild authors from a Parcel, such as an Intent extra or saved
     * state; newArray serves typed array reads.
     */
    public static final Creator<Author> CREATOR = new Creator<Author>() {
        @Override
        public Author createFromParcel(Parcel in) {
            return new Author(in);
        }

        @Override
        public Author[] newArray(int size) {
            return new Author[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getDynastyId() {
        return dynastyId;
    }

    public String getDynastyName() {
        return dynastyName;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeLong(dynastyId);
        dest.writeString(dynastyName);
    }
}
