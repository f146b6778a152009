/*
 * Holds only the sdcard permission string id, under its R name.
 */
package app.dictionary.ui;

import com.belvevex.calligraphy.R;

public final class StringIds {
    public static final int business_sdcard_permission = R.string.business_sdcard_permission;
}
