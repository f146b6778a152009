/*
 * Describes one deliverable item with an icon URL, an int name and a description, and can travel
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * one order: iconUrl, name, desc.
 */
package com.belvevex.calligraphy.market.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 交付
 */

public class DeliveryBean implements Parcelable {
    public String iconUrl; // 图标地址
    /**
     * An int, not text, so it is parcelled with writeInt and read with readInt.
     */
    public int name; // 名称
    public String desc; // 描述

    public DeliveryBean() {

    }

    public DeliveryBean(Parcel in) {
        iconUrl = in.readString();
        name = in.readInt();
        desc = in.readString();
    }

    /**
     * CREATOR lets Android rebuild instances and arrays of them from a parcel.
     */
    public static final Creator<DeliveryBean> CREATOR = new Creator<DeliveryBean>() {
        @Override
        public DeliveryBean createFromParcel(Parcel in) {
            return new DeliveryBean(in);
        }

        @Override
        public DeliveryBean[] newArray(int size) {
            return new DeliveryBean[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getName() {
        return name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(int name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconUrl);
        dest.writeInt(name);
        dest.writeString(desc);
    }
}
