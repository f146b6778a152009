package app.res.style;

import com.belvevex.calligraphy.R;

public final class DrawableRes2 {
    public static final int window_background = R.color.window_background;
}
