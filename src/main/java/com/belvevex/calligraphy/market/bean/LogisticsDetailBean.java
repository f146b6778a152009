/*
 * Plain holder with a getter and setter for each field.
 */
package com.belvevex.calligraphy.market.bean;

/**
 * 物流列表中的物流动态对象
 */
public class LogisticsDetailBean {
    /**
     * cityLoeLae is a string array; nothing here fixes its length or order.
     */
    public String[] cityLoeLae;
    /**
     * myStatus is an int code while status is free text; the two are set independently.
     */
    public int myStatus;
    public String status;
    public String time;

    public String[] getCityLoeLae() {
        return cityLoeLae;
    }

    public int getMyStatus() {
        return myStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setCityLoeLae(String[] cityLoeLae) {
        this.cityLoeLae = cityLoeLae;
    }

    public void setMyStatus(int myStatus) {
        this.myStatus = myStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
