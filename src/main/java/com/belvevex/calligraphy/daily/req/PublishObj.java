/*
 * Holds one image's address together with its width and height as floats. The public fields and
 * the getter and setter pairs read and write the same three values, so either way of access sees
 * the same data.
 */
package com.belvevex.calligraphy.daily.req;

public class PublishObj {
    public String imgUrl;
    public float width;
    public float height;

    public float getHeight() {
        return height;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public float getWidth() {
        return width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
