/*
 * Carries a section id and its slices, which Gson fills from "sectionId" and "sections", and
 * passes both through a Parcel. The id is written as a long, then the slice list. On reading, the
 * list is rebuilt element by element with TombstoneSlice.CREATOR.
 */
package com.belvevex.calligraphy.tombstone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StelePreviewInfo implements Parcelable {
    @SerializedName("sectionId")
    public long sliceId;
    @SerializedName("sections")
    public List<TombstoneSlice> slices;

    public StelePreviewInfo(Parcel in) {
        sliceId = in.readLong();
        // A null list written by writeTypedList comes back null, not empty.
        slices = in.createTypedArrayList(TombstoneSlice.CREATOR);
    }

    public static final Creator<StelePreviewInfo> CREATOR = new Creator<StelePreviewInfo>() {
        @Override
        public StelePreviewInfo createFromParcel(Parcel in) {
            return new StelePreviewInfo(in);
        }

        @Override
        public StelePreviewInfo[] newArray(int size) {
            return new StelePreviewInfo[size];
        }
    };

    public long getSliceId() {
        return sliceId;
    }

    public List<TombstoneSlice> getSlices() {
        return slices;
    }

    public void setSliceId(long sliceId) {
        this.sliceId = sliceId;
    }

    public void setSlices(List<TombstoneSlice> slices) {
        this.slices = slices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(sliceId);
        dest.writeTypedList(slices);
    }
}
