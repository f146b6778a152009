/*
 * Parcelable word entry that Gson fills from the JSON keys url, style, author and charWord into
 * img, chirography, authorName and word, while id, authorId and type keep their field names.
 * writeToParcel and the Parcel constructor handle all seven fields in one fixed order, and CREATOR
 * lets Android rebuild instances from a Parcel.
 */
package com.belvevex.calligraphy.setword.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WordItemBean implements Parcelable {

    @SerializedName("url")
    public String img;
    /**
     * The JSON style value is kept as a String here.
     */
    @SerializedName("style")
    public String chirography;
    @SerializedName("author")
    public String authorName;
    public int id;
    public int authorId;
    public int type;
    @SerializedName("charWord")
    public String word;

    /**
     * Empty constructor alongside the Parcel one, so callers can build an instance and fill it
     * through setters.
     */
    public WordItemBean() {}

    /**
     * Reads in exactly the order writeToParcel writes: three strings, three ints, then word;
     * changing one side without the other shifts every later value into the wrong field.
     */
    public WordItemBean(Parcel in) {
        this.img = in.readString();
        this.chirography = in.readString();
        this.authorName = in.readString();
        this.id = in.readInt();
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

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public String toString() {
        return "WordItemBean{" + "img='" + img + '\'' + ", chirography='" + chirography + '\'' + ", authorName='" + authorName + '\'' + ", id=" + id + ", authorId=" + authorId + ", type=" + type + ", word='" + word + '\'' + '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.chirography);
        dest.writeString(this.authorName);
        dest.writeInt(this.id);
        dest.writeInt(this.authorId);
        dest.writeInt(this.type);
        dest.writeString(this.word);
    }

    public static final Creator<WordItemBean> CREATOR = new Creator<WordItemBean>() {
        @Override
        public WordItemBean createFromParcel(Parcel in) {
            return new WordItemBean(in);
        }

        @Override
        public WordItemBean[] newArray(int size) {
            return new WordItemBean[size];
        }
    };
}
