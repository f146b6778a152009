/*
 * Stand-in for NineGridView's ImageInfo (com.lzy.widget:ninegridview, not served here): one image
 * of a grid, its thumbnail and big image URLs.
 */
package com.lzy.ninegrid;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageInfo implements Serializable, Parcelable {
    public String thumbnailUrl;
    public String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    // Parcelable: the image preview hands the images back in an Intent (daily post)

    public ImageInfo() {
    }

    protected ImageInfo(Parcel in) {
        thumbnailUrl = in.readString();
        bigImageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbnailUrl);
        dest.writeString(bigImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
