/*
 * Holds one ink collection entry read through getters; the fields are public and have no setters,
 * so they are filled directly.
 */
package com.belvevex.calligraphy.ink.bean;

import java.util.Date;

/**
 * 笔墨收集明细：一次收集的来源、时间和数量
 */
public class InkDetailBean {
    public String type;//笔墨收集路径
    public Date collectDate;//收集时间
    public float number;//收集笔墨数

    public String getType() {
        return type;
    }

    public Date getCollectDate() {
        return collectDate;
    }

    public float getNumber() {
        return number;
    }
}
