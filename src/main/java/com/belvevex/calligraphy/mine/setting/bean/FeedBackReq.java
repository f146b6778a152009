/*
 * Holds the fields of a feedback request, exposed both as public fields and through matching
 * getters and setters that store and return values unchanged.
 */
package com.belvevex.calligraphy.mine.setting.bean;

import java.util.List;

public class FeedBackReq {

    public String qq;

    public String getContent() {
        return content;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getPicUrl() {
        return picUrl;
    }

    public String getQq() {
        return qq;
    }

    public int getType() {
        return type;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getWx() {
        return wx;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getPicUrl.
     */
    public void setPicUrl(List<String> picUrl) {
        this.picUrl = picUrl;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String content;
    public String phone;
    public List<String> picUrl;
    /**
     * Unset int fields stay 0 and unset references stay null, since no constructor or initializer
     * assigns them.
     */
    public int type;
    public int versionCode;
    public String wx;

}
