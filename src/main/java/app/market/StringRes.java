package app.market;

import com.belvevex.calligraphy.R;

/** The market's strings under the names the screens use. */
public final class StringRes {
    public static final int market_quick_label_income = R.string.market_quick_label_income;
    public static final int market_income_date_format = R.string.market_income_date_format;
}
