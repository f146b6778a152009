package app.module.core.mine;

import com.belvevex.calligraphy.R;

/** Colours under the names another user's profile uses. */
public final class ColorRes2 {
    public static final int main_color = R.color.main_color;
    public static final int white = R.color.white;
}
