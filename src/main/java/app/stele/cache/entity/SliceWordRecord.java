/*
 * Room entity for the slice_words table that adds a wordText column to WordInSlice and carries it
 * through Parcel.
 */
package app.stele.cache.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.belvevex.calligraphy.tombstone.bean.WordInSlice;

/**
 * Word db helper.
 */
@Entity(tableName = "slice_words")
public class SliceWordRecord extends WordInSlice {

    /**
     * SteleImageCache uses this as the local path of the word's cached image, either plain or as a
     * file: URI.
     */
    @ColumnInfo
    public String wordText;

    public SliceWordRecord() {
    }

    /**
     * Reads wordText after the superclass fields, mirroring the order writeToParcel uses.
     */
    public SliceWordRecord(Parcel in) {
        super(in);
        wordText = in.readString();
    }

    public static final Parcelable.Creator<SliceWordRecord> CREATOR = new Parcelable.Creator<SliceWordRecord>() {
        @Override
        public SliceWordRecord createFromParcel(Parcel in) {
            return new SliceWordRecord(in);
        }

        @Override
        public SliceWordRecord[] newArray(int size) {
            return new SliceWordRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(wordText);
    }

}
