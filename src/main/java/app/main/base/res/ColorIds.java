/*
 * Holds the main_color_access and white colour ids under their R names.
 */
package app.main.base.res;

import com.belvevex.calligraphy.R;

public final class ColorIds {
    public static final int main_color_access = R.color.main_color_access;
    public static final int white = R.color.white;
}
