/*
 * Room entity for the slice table that adds a label column to TombstoneSlice and carries it
 * through Parcel.
 */
package app.stele.cache.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.belvevex.calligraphy.tombstone.bean.TombstoneSlice;

/**
 * Slice db helper to map, describe info of slice.
 */
@Entity(tableName = "slice")
public class SliceRecord extends TombstoneSlice {

    /**
     * Local path or file: URI that SteleImageCache checks to decide whether the slice image is
     * already cached.
     */
    @ColumnInfo
    public String label;

    public SliceRecord() {
    }

    /**
     * Reads the superclass fields before label, in the order writeToParcel writes them; changing
     * one side alone shifts every later field.
     */
    public SliceRecord(Parcel in) {
        super(in);
        label = in.readString();
    }

    public static final Parcelable.Creator<SliceRecord> CREATOR = new Parcelable.Creator<SliceRecord>() {
        @Override
        public SliceRecord createFromParcel(Parcel in) {
            return new SliceRecord(in);
        }

        @Override
        public SliceRecord[] newArray(int size) {
            return new SliceRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
    }


}
