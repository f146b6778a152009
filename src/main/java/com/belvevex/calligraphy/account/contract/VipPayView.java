package com.belvevex.calligraphy.account.contract;

import app.base.Item;

/**
 * The VIP pay screen: the server's answer to a pay request, code and its sealed pay parameters.
 */
public interface VipPayView extends Item {
    void onWxPayResult(int code, String content);
}
