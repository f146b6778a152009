package app.core.common.mine;

import com.belvevex.calligraphy.R;

/** Colours under the names the profile settings use. */
public final class ColorRes2 {
    public static final int divider = R.color.divider;
    public static final int main_color = R.color.main_color;
}
