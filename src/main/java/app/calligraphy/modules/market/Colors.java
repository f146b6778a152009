package app.calligraphy.modules.market;

import com.belvevex.calligraphy.R;

/** The market's colors under the names the bank-card screen uses. */
public final class Colors {
    public static final int bg_window_w_dark = R.color.bg_window_w_dark;
    public static final int divider = R.color.divider;
}
