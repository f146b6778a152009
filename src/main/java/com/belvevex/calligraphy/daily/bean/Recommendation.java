/*
 * Adds a single image's width, height and URL to MovementInfo. These are the same three values
 * MovementPreview carries, but stored directly on the object rather than in a list.
 */
package com.belvevex.calligraphy.daily.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Recommendation extends MovementInfo {
    public int width;
    public int height;
    public String imgUrl;

    /**
     * Needed so that unparcelling yields a Recommendation rather than the MovementInfo that the
     * inherited CREATOR would build.
     */
    public static final Parcelable.Creator<Recommendation> CREATOR = new Parcelable.Creator<Recommendation>() {
        @Override
        public Recommendation createFromParcel(Parcel in) {
            return new Recommendation(in);
        }

        @Override
        public Recommendation[] newArray(int size) {
            return new Recommendation[size];
        }
    };

    public Recommendation() {
    }

    public Recommendation(Parcel in) {
        // MovementInfo's fields come first, then width, height and URL, matching the order of
        // writeToParcel.
        super(in);
        width = in.readInt();
        height = in.readInt();
        imgUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(imgUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getHeight() {
        return height;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
