/*
 * Groups a list of images, text content and a stele id into one value, set once through the
 * constructor. The fields are public and also readable through getters, and the list is kept as
 * passed in.
 */
package com.belvevex.calligraphy.daily.adapter;

import app.util.ImageInfo;

import java.util.List;

public class PostEvent {
    public List<ImageInfo> imgInfos;
    public String content;
    public long steleId;

    public PostEvent(List<ImageInfo> imgInfos, String content, long steleId) {
        this.imgInfos = imgInfos;
        this.content = content;
        this.steleId = steleId;
    }

    public String getContent() {
        return content;
    }

    public List<ImageInfo> getImgInfos() {
        return imgInfos;
    }

    public long getSteleId() {
        return steleId;
    }
}
