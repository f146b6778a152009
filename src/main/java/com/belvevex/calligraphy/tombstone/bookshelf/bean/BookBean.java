/*
 * Bookshelf book entry. Gson fills it from JSON, mapping "logo" to imgUrl and "imgs" to
 * thumbnails, and it travels between components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, or every field after a mismatch reads wrong data.
 * equals and hashCode use only id, markId and inDb, so name, type, checked, imgUrl and thumbnails
 * play no part in list or set lookups.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BookBean implements Parcelable {
    public long id;
    public String name;
    public int type;
    public boolean checked; // 是否选中
    @SerializedName("logo")
    public String imgUrl;
    public long markId;
    @SerializedName("imgs")
    public ArrayList<String> thumbnails;
    /**
     * When true, BookViewBinder shows the saved marker for this book.
     */
    public boolean inDb;

    public BookBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; each boolean comes back from
     * one byte, and any nonzero value is true.
     */
    public BookBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        type = in.readInt();
        checked = in.readByte() != 0;
        imgUrl = in.readString();
        markId = in.readLong();
        thumbnails = in.createStringArrayList();
        inDb = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BookBean> CREATOR = new Creator<BookBean>() {
        @Override
        public BookBean createFromParcel(Parcel in) {
            return new BookBean(in);
        }

        @Override
        public BookBean[] newArray(int size) {
            return new BookBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getMarkId() {
        return markId;
    }

    public ArrayList<String> getThumbnails() {
        return thumbnails;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMarkId(long markId) {
        this.markId = markId;
    }

    public void setThumbnails(ArrayList<String> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public boolean isInDb() {
        return inDb;
    }

    public void setInDb(boolean inDb) {
        this.inDb = inDb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(type);
        // Parcel has no plain boolean write here, so the flag is stored as byte 1 or 0.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(imgUrl);
        dest.writeLong(markId);
        dest.writeStringList(thumbnails);
        dest.writeByte((byte) (inDb ? 1 : 0));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof also rejects null, so equals(null) returns false without throwing.
        if (!(obj instanceof BookBean)) return false;
        BookBean o = (BookBean) obj;
        return id == o.getId() && markId == o.getMarkId() && inDb == o.isInDb();
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each long is mixed with itself shifted right 16, then cast to int, which keeps the low
        // 32 bits. Example: id 1, markId 2, inDb true gives 1, then 31 * 1 + 2 = 33, then 31 * 33
        // + 1 = 1024. It uses the same three fields as equals, so equal beans hash alike.
        result = 31 * result + (int) (id ^ (id >>> 16));
        result = 31 * result + (int) (markId ^ (markId >>> 16));
        result = 31 * result + (inDb ? 1 : 0);
        return result;
    }
}
