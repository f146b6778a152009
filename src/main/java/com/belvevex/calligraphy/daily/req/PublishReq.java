/*
 * Bundles a stele id, text content and a list of PublishObj image entries for a publish request.
 * Each getter and setter reads or writes its public field directly, so code using the fields and
 * code using the accessors share one state.
 */
package com.belvevex.calligraphy.daily.req;

import java.util.List;

public class PublishReq {
    public long steleId;
    public String content;
    public List<PublishObj> picAddr;

    public String getContent() {
        return content;
    }

    public List<PublishObj> getPicAddr() {
        return picAddr;
    }

    public long getSteleId() {
        return steleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicAddr(List<PublishObj> picAddr) {
        this.picAddr = picAddr;
    }

    public void setSteleId(long steleId) {
        this.steleId = steleId;
    }
}
