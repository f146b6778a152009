/*
 * Holds one order's title, budget, description, order id and creation time, and makes it a
 * Parcelable so Android can carry it between components. writeToParcel flattens the fields in a
 * fixed order, and CREATOR rebuilds an instance through the private Parcel constructor, which must
 * read them back in that same order.
 */
package com.belvevex.calligraphy.market.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WaitPayRsp implements Parcelable {
    public String title;
    public String budget;
    public String describe;
    public String orderId;
    public long createTime;

    public String getTitle() {
        return title;
    }

    public String getBudget() {
        return budget;
    }

    public String getDescribe() {
        return describe;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings and then one long. The Parcel stores no field names, so this order is
     * the whole format that the private constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.budget);
        dest.writeString(this.describe);
        dest.writeString(this.orderId);
        dest.writeLong(this.createTime);
    }

    public WaitPayRsp() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Swapping two reads would put one
     * field's text into another, and moving the long would misalign everything after it.
     */
    private WaitPayRsp(Parcel in) {
        this.title = in.readString();
        this.budget = in.readString();
        this.describe = in.readString();
        this.orderId = in.readString();
        this.createTime = in.readLong();
    }

    /**
     * The framework calls this to rebuild single instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<WaitPayRsp> CREATOR = new Parcelable.Creator<WaitPayRsp>() {
        @Override
        public WaitPayRsp createFromParcel(Parcel source) {
            return new WaitPayRsp(source);
        }

        @Override
        public WaitPayRsp[] newArray(int size) {
            return new WaitPayRsp[size];
        }
    };
}
