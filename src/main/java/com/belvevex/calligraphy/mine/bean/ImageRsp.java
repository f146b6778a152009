/*
 * Describes one image by its URL, width and height, and implements Parcelable so it can be written
 * into a Parcel and rebuilt.
 */
package com.belvevex.calligraphy.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageRsp implements Parcelable {

    public int width;
    public String imgUrl;
    public int height;

    public static final Parcelable.Creator<ImageRsp> CREATOR = new Parcelable.Creator<ImageRsp>() {
        @Override
        public ImageRsp createFromParcel(Parcel in) {
            return new ImageRsp(in);
        }

        @Override
        public ImageRsp[] newArray(int size) {
            return new ImageRsp[size];
        }
    };

    /**
     * Reads width, height and then imgUrl, the order writeToParcel writes them, which differs from
     * the field declaration order; the two methods must change together.
     */
    private ImageRsp(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        imgUrl = in.readString();
    }

    public ImageRsp() {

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(imgUrl);
    }
}
