/*
 * Holds the window_background colour id under its R name for callers.
 */
package app.core.common.base;

import com.belvevex.calligraphy.R;

public final class Colors {
    public static final int window_background = R.color.window_background;
}
