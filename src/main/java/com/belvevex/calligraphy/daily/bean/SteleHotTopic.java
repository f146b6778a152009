/*
 * Holds a stele entry with a name, a search count and an id, filled by Gson from JSON and
 * parcelable. Identity rests on steleId alone: equals and hashCode treat two instances with the
 * same id as equal whatever their names or counts. This affects list lookups and hash-based sets.
 */
package com.belvevex.calligraphy.daily.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class SteleHotTopic implements Parcelable {
    /**
     * Filled from the JSON key stele_name. countSearch has no annotation, so it is read from a key
     * of its own name.
     */
    @SerializedName(value = "stele_name")
    public String steleName;
    public int countSearch;

    /**
     * Filled from the JSON key id.
     */
    @SerializedName("id")
    public long steleId;

    public static final Parcelable.Creator<SteleHotTopic> CREATOR = new Parcelable.Creator<SteleHotTopic>() {
        @Override
        public SteleHotTopic createFromParcel(Parcel in) {
            return new SteleHotTopic(in);
        }

        @Override
        public SteleHotTopic[] newArray(int size) {
            return new SteleHotTopic[size];
        }
    };

    public SteleHotTopic() {
    }

    public SteleHotTopic(Parcel in) {
        // Must read name, count and id in the order writeToParcel writes them.
        steleName = in.readString();
        countSearch = in.readInt();
        steleId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(steleName);
        dest.writeInt(countSearch);
        dest.writeLong(steleId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof SteleHotTopic))
            return false;

        SteleHotTopic topic = (SteleHotTopic) o;
        return steleId == topic.steleId;
    }

    public int getCountSearch() {
        return countSearch;
    }

    public long getSteleId() {
        return steleId;
    }

    public String getSteleName() {
        return steleName;
    }

    @Override
    public int hashCode() {
        // Combines the id shifted left 16 bits with the id shifted right 16 bits by XOR, keeping
        // the low 32 bits. For steleId 1 this is 65536 XOR 0, giving 65536. Equal ids always give
        // equal hashes, as equals requires.
        return (int) ((steleId << 16) ^ (steleId >>> 16));
    }

    public void setCountSearch(int countSearch) {
        this.countSearch = countSearch;
    }

    public void setSteleId(long steleId) {
        this.steleId = steleId;
    }

    public void setSteleName(String steleName) {
        this.steleName = steleName;
    }
}
