package app.calligraphy.core.daily;

import com.belvevex.calligraphy.R;

/** Colors of the daily screens. */
public final class ColorIds {
    public static final int main_color_access = R.color.main_color_access;
}
