/*
 * Parcelable holder for an image URL, the only field written and read, so the Parcel constructor
 * must read exactly what writeToParcel writes.
 */
package app.postimage;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseImage implements Parcelable {
    public String url;

    public BaseImage() {
    }

    public BaseImage(Parcel in) {
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    /**
     * Android looks up this CREATOR field to rebuild BaseImage instances and arrays from a Parcel.
     */
    public static final Creator<BaseImage> CREATOR = new Creator<BaseImage>() {
        @Override
        public BaseImage createFromParcel(Parcel source) {
            return new BaseImage(source);
        }

        @Override
        public BaseImage[] newArray(int size) {
            return new BaseImage[size];
        }
    };
}
