/*
 * Parcelable word entry like WordItemBean, but with a String id, an imgUrl key, plus level and
 * sectionId. Gson maps imgUrl, style, author and charWord explicitly. The Parcel constructor and
 * writeToParcel carry seven fields in the same order; level and sectionId are not parcelled, so
 * they come back as 0 after a Parcel round trip.
 */
package com.belvevex.calligraphy.setword.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WordOriginItemBean implements Parcelable {

    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("style")
    public String chirography;
    @SerializedName("author")
    public String authorName;
    public String id;

    public int authorId;
    public int type;
    @SerializedName("charWord")
    public String word;

    /**
     * Set only through setters or deserialization; the Parcel code skips this field and sectionId.
     */
    public int level;

    public int sectionId;

    /**
     * The only constructor takes a Parcel, so Gson cannot call a no-argument constructor and falls
     * back to allocating the instance without running one.
     */
    public WordOriginItemBean(Parcel in) {
        this.imgUrl = in.readString();
        this.chirography = in.readString();
        this.authorName = in.readString();
        // Read as a String, matching writeString in writeToParcel; WordItemBean uses an int at the
        // same position, so the two classes' parcels are not interchangeable.
        this.id = in.readString();
        this.authorId = in.readInt();
        this.type = in.readInt();
        this.word = in.readString();
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getChirography() {
        return chirography;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLevel() {
        return level;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getType() {
        return type;
    }

    public String getWord() {
        return word;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setChirography(String chirography) {
        this.chirography = chirography;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public String toString() {
        // Labels imgUrl as img and omits level and sectionId.
        return "WordOriginItemBean{" + "img='" + imgUrl + '\'' + ", chirography='" + chirography + '\'' + ", authorName='" + authorName + '\'' + ", id=" + id + ", authorId=" + authorId + ", type=" + type + ", word='" + word + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeString(this.chirography);
        dest.writeString(this.authorName);
        dest.writeString(this.id);
        dest.writeInt(this.authorId);
        dest.writeInt(this.type);
        dest.writeString(this.word);
    }

    public static final Creator<WordOriginItemBean> CREATOR = new Creator<WordOriginItemBean>() {
        @Override
        public WordOriginItemBean createFromParcel(Parcel in) {
            return new WordOriginItemBean(in);
        }

        @Override
        public WordOriginItemBean[] newArray(int size) {
            return new WordOriginItemBean[size];
        }
    };
}
