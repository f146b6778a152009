/*
 * Holds one bookrack entry for a stele, namely its id, name and logo, with plain getters and
 * setters and no logic.
 */
package com.belvevex.calligraphy.mine.bean;

public class BookRsp {

    public long steleId;
    public String steleName;
    public String steleLogo;

    public long getSteleId() {
        return steleId;
    }

    public String getSteleLogo() {
        return steleLogo;
    }

    public String getSteleName() {
        return steleName;
    }

    public void setSteleId(long steleId) {
        this.steleId = steleId;
    }

    public void setSteleLogo(String steleLogo) {
        this.steleLogo = steleLogo;
    }

    public void setSteleName(String steleName) {
        this.steleName = steleName;
    }
}
