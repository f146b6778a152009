/*
 * Represents one image slice of a stele: its image URL, width, height, owning stele id and the
 * words recorded on it. Room columns cover every field except wordList, which is marked @Ignore.
 * The Parcel carries all six fields in one shared order: id, imgUrl, width, height, steleId, then
 * wordList.
 */
package com.belvevex.calligraphy.tombstone.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.stele.cache.entity.SliceWordRecord;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class TombstoneSlice implements Parcelable {
    @PrimaryKey
    public long id;
    @ColumnInfo
    public String imgUrl;
    @ColumnInfo
    public int width;
    @ColumnInfo
    public int height;
    @ColumnInfo
    public long steleId;
    /**
     * Room skips this list, so a slice loaded from the database has a null wordList until
     * setWordList is called.
     */
    @Ignore
    public List<SliceWordRecord> wordList;

    public TombstoneSlice() {
    }

    public TombstoneSlice(Parcel in) {
        id = in.readLong();
        imgUrl = in.readString();
        width = in.readInt();
        height = in.readInt();
        steleId = in.readLong();
        // The list is created before reading, so the result is never null. A null wordList written
        // by writeList reads back here as an empty list.
        wordList = new ArrayList<>();
        // Elements use writeList's generic value encoding, so each SliceWordRecord must be a type
        // Parcel can write. Its class loader is needed to rebuild them.
        in.readList(wordList, SliceWordRecord.class.getClassLoader());
    }

    public static final Creator<TombstoneSlice> CREATOR = new Creator<TombstoneSlice>() {
        @Override
        public TombstoneSlice createFromParcel(Parcel in) {
            return new TombstoneSlice(in);
        }

        @Override
        public TombstoneSlice[] newArray(int size) {
            return new TombstoneSlice[size];
        }
    };

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public long getSteleId() {
        return steleId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<SliceWordRecord> getWordList() {
        return wordList;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSteleId(long steleId) {
        this.steleId = steleId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setWordList(List<SliceWordRecord> wordList) {
        this.wordList = wordList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(imgUrl);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(steleId);
        dest.writeList(wordList);
    }
}
