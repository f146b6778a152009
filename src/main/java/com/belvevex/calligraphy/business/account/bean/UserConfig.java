/*
 * Holds three boolean privacy switches, each a public field with a getter and a setter; a new
 * instance has all three off (false) until a setter or a direct write turns them on.
 */
package com.belvevex.calligraphy.business.account.bean;

/**
 * A member's privacy switches.
 */
public class UserConfig {

    /**
     * Public as well as backed by accessors, so direct writes and setters change the same value.
     */
    public boolean showInk;
    public boolean showLevel;
    public boolean syncMovement;

    public boolean getShowInk() {
        return showInk;
    }

    public boolean getShowLevel() {
        return showLevel;
    }

    public boolean getSyncMovement() {
        return syncMovement;
    }

    // The switches as the profile settings set them (mine).
    public void setShowInk(boolean showInk) {
        this.showInk = showInk;
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    public void setSyncMovement(boolean syncMovement) {
        this.syncMovement = syncMovement;
    }
}
