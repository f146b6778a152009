/*
 * Request body that carries only the ID of an order to pay.
 */
package com.belvevex.calligraphy.account.req;

public class WeChatPayReq {

    public String orderId;

    public WeChatPayReq(String orderId) {
        this.orderId = orderId;
    }

}
