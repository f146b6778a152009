/*
 * Holds one page visit record: the stay length, the visit date and the page name.
 * VisitTimer.buildBean returns it, and the timing fragments read it in onStop. There they compare
 * lengthStay against 50 to decide whether to upload, and copy its fields into banner requests.
 */
package com.belvevex.calligraphy.business.timmer.bean;

public class VisitTimeBean {
    public long lengthStay;
    public String visitDate;
    public String visitPage;

    public long getLengthStay() {
        return lengthStay;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitPage() {
        return visitPage;
    }

    public void setLengthStay(long lengthStay) {
        this.lengthStay = lengthStay;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitPage(String visitPage) {
        this.visitPage = visitPage;
    }
}
