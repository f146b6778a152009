/*
 * Holds two flags telling whether there are new loves and new fans, with getters and setters and
 * no logic.
 */
package com.belvevex.calligraphy.mine.bean;

public class HasNewRsp {

    public boolean hasNewLove;
    public boolean hasNewFans;

    public boolean isHasNewFans() {
        return hasNewFans;
    }

    public boolean isHasNewLove() {
        return hasNewLove;
    }

    public void setHasNewFans(boolean hasNewFans) {
        this.hasNewFans = hasNewFans;
    }

    public void setHasNewLove(boolean hasNewLove) {
        this.hasNewLove = hasNewLove;
    }
}
