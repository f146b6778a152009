/*
 * Re-exports four colour ids from R under the same names. The same four also appear in this
 * package's R.color, and both read the same R field, so their values are equal.
 */
package app.tombstone;

import com.belvevex.calligraphy.R;

/** color resources under the names its callers use. */
public final class ColorRes2 {
    public static final int main_color_access = R.color.main_color_access;
    public static final int pop_window_divider = R.color.pop_window_divider;
    public static final int second_color_caution = R.color.second_color_caution;
    public static final int window_background = R.color.window_background;
}
