/*
 * Holds one transaction record: type, order name, amount and closing time. It can be passed
 * between Android components as a Parcelable. writeToParcel writes type, orderName and actMoney in
 * that order, and the Parcel constructor reads them back in the same order, so the two must change
 * together.
 */
package com.belvevex.calligraphy.market.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 交易记录对象
 */

public class IncomeBean implements Parcelable {

    /**
     * type is an int code; this class gives no meaning to its values.
     */
    public int type;
    public String orderName; // 订单名称
    /**
     * actMoney is a double, parcelled with writeDouble and read with readDouble.
     */
    public double actMoney;
    public Date closingTime;

    public IncomeBean() {

    }

    public IncomeBean(Parcel in) {
        type = in.readInt();
        orderName = in.readString();
        actMoney = in.readDouble();
    }

    /**
     * CREATOR is how Android rebuilds instances and arrays of them.
     */
    public static final Creator<IncomeBean> CREATOR = new Creator<IncomeBean>() {
        @Override
        public IncomeBean createFromParcel(Parcel in) {
            return new IncomeBean(in);
        }

        @Override
        public IncomeBean[] newArray(int size) {
            return new IncomeBean[size];
        }
    };

    public double getActMoney() {
        return actMoney;
    }

    public Date getClosingTime() {
        return closingTime;
    }

    public String getOrderName() {
        return orderName;
    }

    public int getType() {
        return type;
    }

    public void setActMoney(double actMoney) {
        this.actMoney = actMoney;
    }

    public void setClosingTime(Date closingTime) {
        this.closingTime = closingTime;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(orderName);
        dest.writeDouble(actMoney);
    }
}
