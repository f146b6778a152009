/*
 * Holds one boolean, varyLoveStatus, with a getter and a setter; nothing else is stored or
 * checked.
 */
package com.belvevex.calligraphy.mine.bean;

public class VaryLoveEvent {
    public boolean varyLoveStatus;

    public boolean getVaryLoveStatus() {
        return varyLoveStatus;
    }

    public void setVaryLoveStatus(boolean varyLoveStatus) {
        this.varyLoveStatus = varyLoveStatus;
    }
}
