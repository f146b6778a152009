/*
 * Describes one image of a post by its pixel width, height and URL. MovementDetail parcels a list
 * of these with writeList and readList. That path rebuilds each element through this class's
 * CREATOR, and writeToParcel and the Parcel constructor exchange the values in the order width,
 * height, URL.
 */
package com.belvevex.calligraphy.daily.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MovementPreview implements Parcelable {
    public int width;
    public int height;
    public String imgUrl;

    public static final Parcelable.Creator<MovementPreview> CREATOR = new Parcelable.Creator<MovementPreview>() {
        @Override
        public MovementPreview createFromParcel(Parcel in) {
            return new MovementPreview(in);
        }

        @Override
        public MovementPreview[] newArray(int size) {
            return new MovementPreview[size];
        }
    };

    public MovementPreview() {
    }

    public MovementPreview(Parcel in) {
        // Width, height and URL must be read in the order writeToParcel writes them. There is no
        // superclass data to read first.
        width = in.readInt();
        height = in.readInt();
        imgUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
