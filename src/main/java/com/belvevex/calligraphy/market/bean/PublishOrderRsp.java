package com.belvevex.calligraphy.market.bean;

/**
 * What publishing an order answers: the new order's id and when it was made (ms).
 */
public class PublishOrderRsp {

    public String orderId;
    public long createTime;

    public String getOrderId() {
        return orderId;
    }

    public long getCreateTime() {
        return createTime;
    }
}
