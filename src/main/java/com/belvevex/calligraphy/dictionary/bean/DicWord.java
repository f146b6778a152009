/*
 * Holds one dictionary word entry and carries it across Android Parcels. The fields are the id,
 * the plain text (read from the JSON key "keyword" by Gson), the image URL, the author, the style,
 * a selection flag and a section id. The Parcel constructor and writeToParcel must handle the same
 * seven fields in the same order, and CREATOR links the two for the framework. isSvgUrl lets image
 * loaders choose how to decode the URL.
 */
package com.belvevex.calligraphy.dictionary.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class DicWord implements Parcelable {
  public String id;
  @SerializedName("keyword")
  public String clearTxt;
  public String imgUrl;
  public String author;
  public int style;
  public boolean select;
  public long sectionId;

  public DicWord() {
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. Adding a field means changing
   * both in step, or every later field is read misaligned.
   */
  public DicWord(Parcel in) {
    id = in.readString();
    clearTxt = in.readString();
    imgUrl = in.readString();
    author = in.readString();
    style = in.readInt();
    select = in.readByte() != 0;
    sectionId = in.readLong();
  }

  public String getAuthor() {
    return author;
  }

  public String getClearTxt() {
    return clearTxt;
  }

  public String getId() {
    return id;
  }

  public String getImgUrl() {
    return imgUrl;
  }

  public long getSectionId() {
    return sectionId;
  }

  public int getStyle() {
    return style;
  }

  public boolean isSelect() {
    return select;
  }

  /**
   * Tests only the URL's ending: "a/b.svg" gives true, "a/b.png" gives false, and null or "" gives
   * false without reaching endsWith.
   */
  public boolean isSvgUrl() {
    return !TextUtils.isEmpty(imgUrl) && imgUrl.endsWith("svg");
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setClearTxt(String clearTxt) {
    this.clearTxt = clearTxt;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  public void setSectionId(long sectionId) {
    this.sectionId = sectionId;
  }

  public void setSelect(boolean select) {
    this.select = select;
  }

  public void setStyle(int style) {
    this.style = style;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(clearTxt);
    dest.writeString(imgUrl);
    dest.writeString(author);
    dest.writeInt(style);
    // The flag travels as byte 1 or 0, and on reading any nonzero byte counts as true.
    dest.writeByte((byte) (select ? 1 : 0));
    dest.writeLong(sectionId);
  }

  public static final Creator<DicWord> CREATOR = new Creator<DicWord>() {
    @Override
    public DicWord createFromParcel(Parcel in) {
      return new DicWord(in);
    }

    @Override
    public DicWord[] newArray(int size) {
      return new DicWord[size];
    }
  };
}
