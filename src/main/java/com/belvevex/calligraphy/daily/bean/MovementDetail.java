/*
 * Extends MovementInfo with the extra data of one post shown in full: view and click counts, a
 * list of image previews, a creation time and a thumbnail URL. Gson fills it through the annotated
 * JSON keys. The Parcel constructor and writeToParcel carry it between components, always handling
 * MovementInfo's fields before these.
 */
package com.belvevex.calligraphy.daily.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MovementDetail extends MovementInfo {
    public long browse;

    /**
     * Filled from the JSON key movementImages. Each element describes one image by width, height
     * and URL.
     */
    @SerializedName("movementImages")
    public List<MovementPreview> movements;

    /**
     * This initializer is a default. Gson builds objects through the no-arg constructor, so the
     * value stays when JSON lacks gmtCreate. Reading from a Parcel always overwrites it.
     */
    @SerializedName("gmtCreate")
    public long createTime = 1577698945000L;
    @SerializedName("steleLogo")
    public String steleThumbnail;
    public long copyTotal;
    /**
     * Filled from the JSON key click.
     */
    @SerializedName("click")
    public long clickTotal;

    public static final Parcelable.Creator<MovementDetail> CREATOR = new Parcelable.Creator<MovementDetail>() {
        @Override
        public MovementDetail createFromParcel(Parcel in) {
            return new MovementDetail(in);
        }

        @Override
        public MovementDetail[] newArray(int size) {
            return new MovementDetail[size];
        }
    };

    public MovementDetail() {
    }

    public MovementDetail(Parcel in) {
        super(in);
        browse = in.readLong();
        // A fresh ArrayList is created before readList fills it, so the field is a non-null list
        // after unparcelling.
        movements = new ArrayList<>();
        // The class loader of MovementPreview lets the parcel find that class's CREATOR for each
        // element.
        in.readList(movements, MovementPreview.class.getClassLoader());
        createTime = in.readLong();
        steleThumbnail = in.readString();
        // clickTotal is read before copyTotal to mirror writeToParcel, which writes them in that
        // order rather than in declaration order.
        clickTotal = in.readLong();
        copyTotal = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(browse);
        dest.writeList(movements);
        dest.writeLong(createTime);
        dest.writeString(steleThumbnail);
        dest.writeLong(clickTotal);
        dest.writeLong(copyTotal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getBrowse() {
        return browse;
    }

    public long getClickTotal() {
        return clickTotal;
    }

    public long getCopyTotal() {
        return copyTotal;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<MovementPreview> getMovements() {
        return movements;
    }

    public String getSteleThumbnail() {
        return steleThumbnail;
    }

    public void setBrowse(long browse) {
        this.browse = browse;
    }

    public void setClickTotal(long clickTotal) {
        this.clickTotal = clickTotal;
    }

    public void setCopyTotal(long copyTotal) {
        this.copyTotal = copyTotal;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setMovements(List<MovementPreview> movements) {
        this.movements = movements;
    }

    public void setSteleThumbnail(String steleThumbnail) {
        this.steleThumbnail = steleThumbnail;
    }
}
