/*
 * Copies eight color ids from the app's R class into public static final fields, so code in this
 * package can refer to them without importing that R. Each value is a resource id, not a color
 * value, so callers still resolve it through a Context or Resources.
 */
package app.market;

import com.belvevex.calligraphy.R;

/** The market's colors under the names the forms use. */
public final class ColorRes2 {
    public static final int main_color_summary = R.color.main_color_summary;
    /**
     * second_color and main_color here read the same R entries as the fields of the same names in
     * ColorRes, so both classes hold equal ids for them.
     */
    public static final int second_color = R.color.second_color;
    public static final int black = R.color.black;
    public static final int main_color = R.color.main_color;
    public static final int main_color_access = R.color.main_color_access;
    public static final int second_color_info = R.color.second_color_info;
    public static final int divider = R.color.divider;
    public static final int bg_window_w_dark = R.color.bg_window_w_dark;
}
