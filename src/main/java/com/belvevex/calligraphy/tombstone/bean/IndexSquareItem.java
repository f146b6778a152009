/*
 * Pairs an image URL and a name with a payload of any type T. There is no validation, so any of
 * the three may be null.
 */
package com.belvevex.calligraphy.tombstone.bean;

public class IndexSquareItem<T> {
    public String imgUrl;
    public String name;
    public T data;

    public T getData() {
        return data;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
