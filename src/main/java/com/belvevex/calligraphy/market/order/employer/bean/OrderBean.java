/*
 * Parcelable record for one employer work order as shown in the order list, holding name, status,
 * description, number, budget, type, address id and a countdown value, with Gson mapping the JSON
 * key "adressId" to addressId. The parcel carries only these eight own fields in a fixed order;
 * the inherited user fields and the three dates are not written, so an unparceled copy has them at
 * their defaults.
 */
package com.belvevex.calligraphy.market.order.employer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvevex.calligraphy.business.account.bean.UserInfo;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 介绍：雇主---工单详情中的相关内容
 * 使用场景及需求描述：用于列表展示
 */
public class OrderBean extends UserInfo implements Parcelable {

    public String orderName;
    public int status;
    public String orderDesc;   // 工单描述
    public String orderId;     // 工单编号
    public double budget;      // 费用
    public int orderType;
    public Date createTime;
    /**
     * Gson fills this field from the JSON key spelled "adressId", so renaming the field alone
     * keeps the mapping.
     */
    @SerializedName("adressId")
    public long addressId;
    public long countdownTime; // 倒计时

    public Date endDate;       // 结束时间
    public Date payTime;       // 付款时间

    public OrderBean() {
    }

    /**
     * Reads the eight fields in the same order writeToParcel writes them; createTime, endDate and
     * payTime stay null.
     */
    public OrderBean(Parcel in) {
        orderName = in.readString();
        status = in.readInt();
        orderDesc = in.readString();
        orderId = in.readString();
        budget = in.readDouble();
        orderType = in.readInt();
        addressId = in.readLong();
        countdownTime = in.readLong();
    }

    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public double getBudget() {
        return budget;
    }

    public int getOrderType() {
        return orderType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setBudget(double budget) {
        this.budget = budget;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is string, int, string, string, double, int, long, long; any new field must
        // be added at the same spot in the constructor.
        dest.writeString(orderName);
        dest.writeInt(status);
        dest.writeString(orderDesc);
        dest.writeString(orderId);
        dest.writeDouble(budget);
        dest.writeInt(orderType);
        dest.writeLong(addressId);
        dest.writeLong(countdownTime);
    }
}
