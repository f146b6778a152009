/*
 * Holds one pay-success flag, which callers can read or set through the public field or through
 * the getter and setter pair.
 */
package com.belvevex.calligraphy.account.bean;

public class WXPayMessageEvent {

    public boolean isPaySuccess;

    public boolean isPaySuccess() {
        return isPaySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        isPaySuccess = paySuccess;
    }
}
