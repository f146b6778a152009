/*
 * Gives two color ids from the app's R class names in this package; each field holds the same int
 * id as its R entry.
 */
package app.market;

import com.belvevex.calligraphy.R;

/** The market's colors. */
public final class ColorRes {
    public static final int main_color = R.color.main_color;
    public static final int second_color = R.color.second_color;
}
