/*
 * Carries one order shown on the home screen by adding order fields to the data inherited from
 * UserInfo, so one object holds both the order fields and the inherited UserInfo fields. Each
 * field declared here has a plain getter and setter.
 */
package com.belvevex.calligraphy.market.bean;

import com.belvevex.calligraphy.business.account.bean.UserInfo;

import java.util.Date;

public class HomeOrderRsp extends UserInfo {


    /**
     * countDeliver : 交付成果数量
     * endDate : 结束日期
     * orderDesc : 其他描述
     * orderName : 需求名称
     * orderStatus : 订单状态码
     * orderType : 需求类型
     * startDate : 开始日期
     */

    public String budget;
    /**
     * countDeliver, orderStatus and orderType are ints and read 0 until set.
     */
    public int countDeliver;
    /**
     * Date fields stay null until set, so callers that format them need a null check.
     */
    public Date endDate;
    public String orderDesc;
    /**
     * orderId is kept as a String, unlike the int status and type codes.
     */
    public String orderId;
    public String orderName;
    public int orderStatus;
    public int orderType;
    public Date payTime; // 支付时间
    public Date startDate;

    /**
     * budget is held as text, so any arithmetic on it needs parsing first.
     */
    public String getBudget() {
        return budget;
    }

    public int getCountDeliver() {
        return countDeliver;
    }

    public Date getEndDate() {
        return endDate;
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

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public Date getPayTime() {
        return payTime;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setCountDeliver(int countDeliver) {
        this.countDeliver = countDeliver;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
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

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
