/*
 * Carries one delivery request: the order it belongs to, a no value and the delivery type, all
 * filled by the constructor.
 */
package com.belvevex.calligraphy.market.req;

/**
 * 交付订单
 */
public class DeliveryReq {
    public String orderId;
    public String no;

    /**
     * 交付方式
     */
    public String type;

    public DeliveryReq(String orderId, String no, String type) {
        this.orderId = orderId;
        this.no = no;
        this.type = type;
    }
}
