/*
 * Plain holder for one ink record: an id, the amount collected and a text naming how it was
 * collected.
 */
package com.belvevex.calligraphy.ink.bean;

/**
 * 笔墨数
 */
public class InkBean {
    public long inkId;
    /**
     * Kept as a float, so fractional amounts can be stored.
     */
    public float number;//收集笔墨数
    public String type;//笔墨收集路径

    public long getInkId() {
        return inkId;
    }

    public float getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public void setInkId(long inkId) {
        this.inkId = inkId;
    }

    public void setNumber(float number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
