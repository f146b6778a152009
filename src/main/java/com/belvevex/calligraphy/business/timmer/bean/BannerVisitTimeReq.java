/*
 * Carries one banner visit upload: the banner id, the stay length and the visit date, copied from
 * a VisitTimeBean in the banner fragments' onStop.
 */
package com.belvevex.calligraphy.business.timmer.bean;

public class BannerVisitTimeReq {
    public int bannerId;
    public long lengthStay;
    public String visitDate;

    public BannerVisitTimeReq(int bannerId, long lengthStay, String visitDate) {
        this.bannerId = bannerId;
        this.lengthStay = lengthStay;
        this.visitDate = visitDate;
    }
}
