/*
 * Groups a dynasty's id and name with a list of steles and a flag saying whether more exist. Gson
 * fills hasMore from "isMore" and tombstones from "steleRespVosObj". The Parcel order is
 * dynastyId, dynastyName, hasMore as one byte, then the typed Tombstone list. Each stele inside is
 * written by Tombstone.writeToParcel.
 */
package com.belvevex.calligraphy.tombstone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TombstoneWrap implements Parcelable {
    public long dynastyId;
    public String dynastyName;
    @SerializedName("isMore")
    public boolean hasMore;
    @SerializedName("steleRespVosObj")
    public List<Tombstone> tombstones;

    /**
     * The empty constructor lets Gson and other callers create an instance and fill it field by
     * field.
     */
    public TombstoneWrap() {

    }

    public TombstoneWrap(Parcel in) {
        dynastyId = in.readLong();
        dynastyName = in.readString();
        hasMore = in.readByte() != 0;
        // Each element is rebuilt through Tombstone.CREATOR, keeping its star and inDb flags. A
        // null list written by writeTypedList reads back as null.
        tombstones = in.createTypedArrayList(Tombstone.CREATOR);
    }

    public static final Creator<TombstoneWrap> CREATOR = new Creator<TombstoneWrap>() {
        @Override
        public TombstoneWrap createFromParcel(Parcel in) {
            return new TombstoneWrap(in);
        }

        @Override
        public TombstoneWrap[] newArray(int size) {
            return new TombstoneWrap[size];
        }
    };

    public long getDynastyId() {
        return dynastyId;
    }

    public String getDynastyName() {
        return dynastyName;
    }

    public List<Tombstone> getTombstones() {
        return tombstones;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setDynastyId(long dynastyId) {
        this.dynastyId = dynastyId;
    }

    public void setDynastyName(String dynastyName) {
        this.dynastyName = dynastyName;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setTombstones(List<Tombstone> tombstones) {
        this.tombstones = tombstones;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dynastyId);
        dest.writeString(dynastyName);
        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeTypedList(tombstones);
    }
}
