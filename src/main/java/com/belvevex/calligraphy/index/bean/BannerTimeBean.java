/*
 * Pairs a banner id with a residence time as a mutable bean; an unset id reads 0 and an unset time
 * reads 0L.
 */
package com.belvevex.calligraphy.index.bean;

public class BannerTimeBean {
    public int bannerId;
    public long residenceTime;

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public long getResidenceTime() {
        return residenceTime;
    }

    public void setResidenceTime(long residenceTime) {
        this.residenceTime = residenceTime;
    }
}
