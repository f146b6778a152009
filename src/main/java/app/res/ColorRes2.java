/*
 * Copies two color ids from the app's R class into fixed fields.
 */
package app.res;

import com.belvevex.calligraphy.R;

public final class ColorRes2 {
    public static final int bg_window_w_dark = R.color.bg_window_w_dark;
    public static final int main_color = R.color.main_color;
}
