/*
 * Carries the user's ink total, active days and level between Android components as a Parcelable.
 * writeToParcel writes a float, a long and a long in that order, and the Parcel constructor reads
 * them back in the same order. CREATOR is the entry point the platform uses to rebuild single
 * instances and arrays.
 */
package com.belvevex.calligraphy.ink.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户笔墨、活跃天数、境界数据bean
 */
public class InkIndexValueBean implements Parcelable {
    public float inkTotal;//笔墨数
    public long activeDays;//活跃天数
    public long level;//境界等级
    public static final Creator<InkIndexValueBean> CREATOR = new Creator<InkIndexValueBean>() {
        @Override
        public InkIndexValueBean createFromParcel(Parcel source) {
            return new InkIndexValueBean(source);
        }

        @Override
        public InkIndexValueBean[] newArray(int size) {
            return new InkIndexValueBean[size];
        }
    };

    public InkIndexValueBean(){}

    public InkIndexValueBean(Parcel in) {
        // Reads must follow writeToParcel's order exactly; swapping activeDays and level would
        // silently exchange their values, because both are longs.
        this.inkTotal = in.readFloat();
        this.activeDays = in.readLong();
        this.level = in.readLong();
    }

    public long getActiveDays() {
        return activeDays;
    }

    public float getInkTotal() {
        return inkTotal;
    }

    public long getLevel() {
        return level;
    }

    public void setActiveDays(long activeDays) {
        this.activeDays = activeDays;
    }

    public void setInkTotal(long inkTotal) {
        this.inkTotal = inkTotal;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.inkTotal);
        dest.writeLong(this.activeDays);
        dest.writeLong(this.level);
    }
}
