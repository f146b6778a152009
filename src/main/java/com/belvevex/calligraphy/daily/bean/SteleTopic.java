/*
 * Carries the same name, search count and id as SteleHotTopic, with the same id-based equality,
 * but has no Gson annotations. Any JSON it is parsed from must use the field names as keys.
 * Instances parcel in the order name, count, id.
 */
package com.belvevex.calligraphy.daily.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class SteleTopic implements Parcelable {
    public String steleName;
    public int countSearch;
    public long steleId;

    public static final Parcelable.Creator<SteleTopic> CREATOR = new Parcelable.Creator<SteleTopic>() {
        @Override
        public SteleTopic createFromParcel(Parcel in) {
            return new SteleTopic(in);
        }

        @Override
        public SteleTopic[] newArray(int size) {
            return new SteleTopic[size];
        }
    };

    public SteleTopic() {
    }

    public SteleTopic(Parcel in) {
        // The order must match writeToParcel exactly: name, then count, then id.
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
        // Returns false for null and for non-SteleTopic objects, including a SteleHotTopic with
        // the same id.
        if (!(o instanceof SteleTopic))
            return false;

        SteleTopic topic = (SteleTopic) o;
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
        // The same mix as SteleHotTopic. For steleId 1, 1 shifted left 16 is 65536 and 1 shifted
        // right 16 is 0, so the XOR gives 65536.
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
