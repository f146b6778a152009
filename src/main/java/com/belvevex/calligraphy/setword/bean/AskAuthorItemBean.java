/*
 * Room entity stored in the setword_author table whose fields Gson can also fill from the JSON
 * keys id, author and level. fontType, search and updateTime carry no serialized name, so a
 * reflective mapper matches them by their field names.
 */
package com.belvevex.calligraphy.setword.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "setword_author")
public class AskAuthorItemBean {

  /**
   * Room's primary key, so two beans with the same id address the same row.
   */
  @PrimaryKey
  @SerializedName("id")
  public int id;
  @SerializedName("author")
  public String authorName;
  public int fontType;
  public long search;
  public long updateTime;
  /**
   * The JSON key level lands in showSearch, not in a field named level.
   */
  @SerializedName("level")
  public int showSearch;

  public String getAuthorName() {
    return authorName;
  }

  public int getFontType() {
    return fontType;
  }

  public int getId() {
    return id;
  }

  public long getSearch() {
    return search;
  }

  public int getShowSearch() {
    return showSearch;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  public void setFontType(int fontType) {
    this.fontType = fontType;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setSearch(long search) {
    this.search = search;
  }

  public void setShowSearch(int showSearch) {
    this.showSearch = showSearch;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  @Override
  public String toString() {
    // Leaves out fontType and updateTime.
    return "AskAuthorItemBean{" + "id=" + id + ", authorName='" + authorName + '\'' + ", search=" + search + ", showSearch=" + showSearch + '}';
  }
}
