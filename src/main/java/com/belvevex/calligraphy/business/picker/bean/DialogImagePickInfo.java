/*
 * Holds one entry for a dialog list (a preview image path, a display name and a count) and lets it
 * pass between Android components as a Parcelable. The Parcel constructor reads the fields in the
 * same order that writeToParcel writes them: path, then name, then count. CREATOR sends
 * unparceling to that constructor.
 */
package com.belvevex.calligraphy.business.picker.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogImagePickInfo implements Parcelable {
    public String previewImgPath;
    public String name;
    public int count;

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<DialogImagePickInfo> CREATOR = new Creator<DialogImagePickInfo>() {
        @Override
        public DialogImagePickInfo createFromParcel(Parcel source) {
            return new DialogImagePickInfo(source);
        }

        @Override
        public DialogImagePickInfo[] newArray(int size) {
            return new DialogImagePickInfo[size];
        }
    };

    public DialogImagePickInfo() {
    }

    /**
     * The read order must match writeToParcel exactly, because Parcel values carry no names;
     * swapping the two readString calls would silently exchange name and path.
     */
    public DialogImagePickInfo(Parcel in) {
        this.previewImgPath = in.readString();
        this.name = in.readString();
        this.count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.previewImgPath);
        dest.writeString(this.name);
        dest.writeInt(this.count);
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getPreviewImgPath() {
        return previewImgPath;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviewImgPath(String previewImgPath) {
        this.previewImgPath = previewImgPath;
    }
}
