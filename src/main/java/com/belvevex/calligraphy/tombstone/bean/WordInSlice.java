/*
 * Represents one character cut from a slice: its text, image URL, x and y position, its order, the
 * index of its slice and the owning stele. It also has a checked flag. Room stores every field
 * except checked. The copy constructor and the Parcel each carry only part of the fields, so a
 * copied or unparcelled word can differ from its source.
 */
package com.belvevex.calligraphy.tombstone.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public class WordInSlice implements Parcelable {
    @PrimaryKey
    public long id;
    @ColumnInfo
    public String word;
    @ColumnInfo
    public String imgUrl;
    @ColumnInfo
    public int x;
    @ColumnInfo
    public int y;
    @ColumnInfo
    public int wordSort;
    /**
     * Gson fills this from "sectionSort", while Room's column keeps the field name, sliceIndex.
     */
    @ColumnInfo
    @SerializedName("sectionSort")
    public int sliceIndex;
    @ColumnInfo
    public long steleId;
    /**
     * Not stored by Room, so words loaded from the database start unchecked.
     */
    @Ignore
    public boolean checked;


    public WordInSlice() {

    }

    /**
     * Copies id, word, imgUrl, x, y, wordSort and sliceIndex. steleId stays 0 and checked stays
     * false in the copy.
     */
    public WordInSlice(WordInSlice wordInSlice) {
        id = wordInSlice.id;
        word = wordInSlice.word;
        imgUrl = wordInSlice.imgUrl;
        x = wordInSlice.x;
        y = wordInSlice.y;
        wordSort = wordInSlice.wordSort;
        sliceIndex = wordInSlice.sliceIndex;
    }

    /**
     * Reads in writeToParcel's order. steleId is not in the Parcel, so a word from stele 42 comes
     * back with steleId 0.
     */
    public WordInSlice(Parcel in) {
        id = in.readLong();
        word = in.readString();
        imgUrl = in.readString();
        x = in.readInt();
        y = in.readInt();
        wordSort = in.readInt();
        // checked sits between wordSort and sliceIndex on both sides. Moving it on one side only
        // would make the next reads take the wrong values.
        checked = in.readByte() != 0;
        sliceIndex = in.readInt();
    }


    public long getId() {
        return id;
    }

    public long getSteleId() {
        return steleId;
    }

    public int getSliceIndex() {
        return sliceIndex;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getWordSort() {
        return wordSort;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String getWord() {
        return word;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSteleId(long steleId) {
        this.steleId = steleId;
    }

    public void setSliceIndex(int sliceIndex) {
        this.sliceIndex = sliceIndex;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setWordSort(int wordSort) {
        this.wordSort = wordSort;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(word);
        dest.writeString(imgUrl);
        dest.writeInt(x);
        dest.writeInt(y);
        dest.writeInt(wordSort);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeInt(sliceIndex);
    }
}
