/*
 * Holds the fields of a new-order request as public values with matching getters and setters. Gson
 * takes JSON keys from the field names, except addressId, which has its own key. The area flag is
 * kept as an int, while its accessors work with booleans.
 */
package com.belvevex.calligraphy.market.req;

import com.google.gson.annotations.SerializedName;

/**
 * 新建订单请求
 */
public class SubmitOrderReq {
    public int orderType = 1; // 默认为1
    /**
     * Gson maps this field to the key adressId, spelled as written here, so renaming the Java
     * field leaves the JSON key unchanged.
     */
    @SerializedName("adressId")
    public long addressId = -1L;  // 地址ID,默认-1
    public int maxDeliver;   // 期望交付份数
    public int isArea;   // 是否是某个地区的提交人,1为是
    public String areaProvince;  // 某地区省
    public String areaCity;  // 某地区市
    public String orderDesc;   // 提交人要求
    public double budget;     // 每份提交人奖励
    public String orderName;   // 订单名称
    public String startDate;  // 开始日期
    public String endDate;   // 截止日期

    public long getAddressId() {
        return addressId;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public String getAreaProvince() {
        return areaProvince;
    }

    public double getBudget() {
        return budget;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getMaxDeliver() {
        return maxDeliver;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getOrderName() {
        return orderName;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * True only when the stored value is exactly 1; 0, or any other number written straight into
     * the public field, reads as false.
     */
    public boolean isArea() {
        return isArea == 1;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public void setBudget(double budget) {
        this.budget = budget;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Turns the boolean into 1 or 0, the two values isArea() tells apart.
     */
    public void setIsArea(boolean isArea) {
        this.isArea = isArea?1:0;
    }

    public void setMaxDeliver(int maxDeliver) {
        this.maxDeliver = maxDeliver;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
