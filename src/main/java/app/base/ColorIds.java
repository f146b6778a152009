/*
 * The window_background color id from the app's R, same name.
 */
package app.base;

import com.belvevex.calligraphy.R;

public final class ColorIds {
    public static final int window_background = R.color.window_background;
}
