/*
 * Describes one stele: its id, logo URL, name, author, dynasty, a favourite flag and an inDb flag.
 * Room stores it in the table "stele" keyed by id. Gson maps the JSON keys steleId, logo,
 * steleName and collection onto the fields. The Parcel carries all eight fields in one shared
 * order, so writeToParcel and the Parcel constructor must change together.
 */
package com.belvevex.calligraphy.tombstone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "stele")
public class Tombstone implements Parcelable {
    @PrimaryKey
    @SerializedName("steleId")
    public long id;
    @ColumnInfo
    @SerializedName("logo")
    public String imgUrl;
    @ColumnInfo
    @SerializedName("steleName")
    public String name;
    public String author;
    @ColumnInfo
    public long dynastyId;
    @ColumnInfo
    public String dynastyName;
    @SerializedName("collection")
    public boolean star;

    public boolean inDb;

    public Tombstone() {

    }

    public Tombstone(Parcel in) {
        id = in.readLong();
        imgUrl = in.readString();
        name = in.readString();
        author = in.readString();
        dynastyId = in.readLong();
        dynastyName = in.readString();
        // Both flags travel as single bytes, 1 or 0, read back as true for any nonzero value.
        star = in.readByte() != 0;
        inDb = in.readByte() != 0;
    }

    public static final Creator<Tombstone> CREATOR = new Creator<Tombstone>() {
        @Override
        public Tombstone createFromParcel(Parcel in) {
            return new Tombstone(in);
        }

        @Override
        public Tombstone[] newArray(int size) {
            return new Tombstone[size];
        }
    };

    public String getAuthor() {
        return author;
    }

    public long getDynastyId() {
        return dynastyId;
    }

    public String getDynastyName() {
        return dynastyName;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isStar() {
        return star;
    }

    public boolean isInDb() {
        return inDb;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDynastyId(long dynastyId) {
        this.dynastyId = dynastyId;
    }

    public void setDynastyName(String dynastyName) {
        this.dynastyName = dynastyName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInDb(boolean inDb) {
        this.inDb = inDb;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(imgUrl);
        dest.writeString(name);
        dest.writeString(author);
        dest.writeLong(dynastyId);
        dest.writeString(dynastyName);
        dest.writeByte((byte) (star ? 1 : 0));
        dest.writeByte((byte) (inDb ? 1 : 0));
    }
}
