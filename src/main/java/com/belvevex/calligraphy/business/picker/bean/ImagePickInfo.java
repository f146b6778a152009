/*
 * Adds a checked flag to ImageInfo so that a picked image keeps its selection state when it
 * crosses a Parcel. The superclass writes and reads its own fields first, and the flag follows as
 * a single byte.
 */
package com.belvevex.calligraphy.business.picker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ImageInfo;

public class ImagePickInfo extends ImageInfo implements Parcelable {

    public boolean checked;

    public ImagePickInfo() {
    }

    /**
     * super(in) has to consume the ImageInfo fields first, because the flag byte comes after them
     * in the parcel; any nonzero byte reads back as true.
     */
    public ImagePickInfo(Parcel in) {
        super(in);
        this.checked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(checked ? (byte) 1 : (byte) 0);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public static final Parcelable.Creator<ImagePickInfo> CREATOR = new Parcelable.Creator<ImagePickInfo>() {
        @Override
        public ImagePickInfo createFromParcel(Parcel source) {
            return new ImagePickInfo(source);
        }

        @Override
        public ImagePickInfo[] newArray(int size) {
            return new ImagePickInfo[size];
        }
    };

}
