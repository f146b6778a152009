/*
 * Holds a shipment-tracking record: courier company details, timing, the tracking number, sign and
 * delivery status codes, a list of city names, courier contact details and a list of
 * LogisticsDetailBean tracking entries. It implements Parcelable so it can pass between Android
 * components, with writeToParcel and the Parcel constructor walking the fields in one shared
 * order. Everything else is plain getters and setters.
 */
package com.belvevex.calligraphy.market.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LogisticsBean implements Parcelable {

    public String expName; // 物流公司名称
    public String takeTime; // 耗时
    public String expSite; // 物流公司地址
    public String expPhone; // 物流公司电话
    public String updateTime; // 更新时间
    /**
     * type is text here, unlike the numeric status fields below.
     */
    public String type;
    /**
     * Parcelled with writeStringList and rebuilt with createStringArrayList, which yields a new
     * ArrayList on read; a null list that is written comes back as null.
     */
    public ArrayList<String> citys;
    /**
     * issign and deliverystatus are longs, so they go through writeLong and readLong; reading
     * either with readInt would shift every later field.
     */
    public long issign;
    public String number;
    public long deliverystatus;
    public String courier;
    public ArrayList<LogisticsDetailBean> list;
    public String logo;
    public String courierPhone; // 快递员电话


    public LogisticsBean() {

    }

    /**
     * Read order is expName, takeTime, expSite, expPhone, updateTime, type, citys, issign, number,
     * deliverystatus, courier, logo, courierPhone; it must mirror writeToParcel line for line.
     */
    public LogisticsBean(Parcel in) {
        expName = in.readString();
        takeTime = in.readString();
        expSite = in.readString();
        expPhone = in.readString();
        updateTime = in.readString();
        type = in.readString();
        citys = in.createStringArrayList();
        issign = in.readLong();
        number = in.readString();
        deliverystatus = in.readLong();
        courier = in.readString();
        logo = in.readString();
        courierPhone = in.readString();
    }

    /**
     * CREATOR is what Android calls to rebuild a LogisticsBean, or an array of them, from a
     * parcel.
     */
    public static final Creator<LogisticsBean> CREATOR = new Creator<LogisticsBean>() {
        @Override
        public LogisticsBean createFromParcel(Parcel in) {
            return new LogisticsBean(in);
        }

        @Override
        public LogisticsBean[] newArray(int size) {
            return new LogisticsBean[size];
        }
    };

    public ArrayList<String> getCitys() {
        return citys;
    }

    public String getCourier() {
        return courier;
    }

    public String getCourierPhone() {
        return courierPhone;
    }

    public long getDeliverystatus() {
        return deliverystatus;
    }

    public String getExpName() {
        return expName;
    }

    public String getExpPhone() {
        return expPhone;
    }

    public String getExpSite() {
        return expSite;
    }

    public long getIssign() {
        return issign;
    }

    public ArrayList<LogisticsDetailBean> getList() {
        return list;
    }

    public String getLogo() {
        return logo;
    }

    public String getNumber() {
        return number;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCitys(ArrayList<String> citys) {
        this.citys = citys;
    }

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public void setCourierPhone(String courierPhone) {
        this.courierPhone = courierPhone;
    }

    public void setDeliverystatus(long deliverystatus) {
        this.deliverystatus = deliverystatus;
    }

    public void setExpName(String expName) {
        this.expName = expName;
    }

    public void setExpPhone(String expPhone) {
        this.expPhone = expPhone;
    }

    public void setExpSite(String expSite) {
        this.expSite = expSite;
    }

    public void setIssign(long issign) {
        this.issign = issign;
    }

    public void setList(ArrayList<LogisticsDetailBean> list) {
        this.list = list;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(expName);
        dest.writeString(takeTime);
        dest.writeString(expSite);
        dest.writeString(expPhone);
        dest.writeString(updateTime);
        dest.writeString(type);
        dest.writeStringList(citys);
        dest.writeLong(issign);
        dest.writeString(number);
        dest.writeLong(deliverystatus);
        dest.writeString(courier);
        dest.writeString(logo);
        dest.writeString(courierPhone);
    }
}
