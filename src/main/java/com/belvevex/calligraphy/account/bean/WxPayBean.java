package com.belvevex.calligraphy.account.bean;

import com.google.gson.annotations.SerializedName;

/**
 * What WeChat Pay needs to open its pay page for an order the server made.
 */
public class WxPayBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
