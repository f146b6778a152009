/*
 * Holds one share target's label and icon resource; the constructor does not store its third
 * argument.
 */
package app.share;

import androidx.annotation.IdRes;

public class ShareItem {
    public String name;
    public @IdRes int iconRes;
    public ShareItem(String name, @IdRes int iconRes, String gotoUrl) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
