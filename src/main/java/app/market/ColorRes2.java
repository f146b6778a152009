package app.market;

import com.belvevex.calligraphy.R;

/** The market's colors under the names the forms use. */
public final class ColorRes2 {
    public static final int main_color_summary = R.color.main_color_summary;
    public static final int divider = R.color.divider;
}
