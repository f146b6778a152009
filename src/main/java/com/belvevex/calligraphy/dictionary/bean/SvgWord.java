/*
 * Holds one character entry and carries it through Android Parcels. The fields are a numeric id,
 * the text mapped from the JSON key "keyword", an image URL, the author, the style and a selection
 * flag. Its only declared constructor reads from a Parcel, and that constructor and writeToParcel
 * share one field order.
 */
package com.belvevex.calligraphy.dictionary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 汉字
 */
public class SvgWord implements Parcelable {
  public long id;
  @SerializedName("keyword")
  public String clearTxt;
  public String url;
  public String author;
  public int style;
  public boolean select;

  /**
   * Field order mirrors writeToParcel: the long id first, then three strings, the int style and
   * the selection byte. Unlike DicWord, the id is a long and there is no section id.
   */
  public SvgWord(Parcel in) {
    id = in.readLong();
    clearTxt = in.readString();
    url = in.readString();
    author = in.readString();
    style = in.readInt();
    select = in.readByte() != 0;
  }

  public String getAuthor() {
    return author;
  }

  public String getClearTxt() {
    return clearTxt;
  }

  public long getId() {
    return id;
  }

  public int getStyle() {
    return style;
  }

  public String getUrl() {
    return url;
  }

  public boolean isSelect() {
    return select;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setClearTxt(String clearTxt) {
    this.clearTxt = clearTxt;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setSelect(boolean select) {
    this.select = select;
  }

  public void setStyle(int style) {
    this.style = style;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(clearTxt);
    dest.writeString(url);
    dest.writeString(author);
    dest.writeInt(style);
    dest.writeByte((byte) (select ? 1 : 0));
  }

  public static final Creator<SvgWord> CREATOR = new Creator<SvgWord>() {
    @Override
    public SvgWord createFromParcel(Parcel in) {
      return new SvgWord(in);
    }

    @Override
    public SvgWord[] newArray(int size) {
      return new SvgWord[size];
    }
  };
}
