/*
 * Holds the toast_icon_layout id under its R name for callers.
 */
package app.core.common.base;

import com.belvevex.calligraphy.R;

public final class Layouts {
    public static final int toast_icon_layout = R.layout.toast_icon_layout;
}
