package app.calligraphy.modules.market;

import com.belvevex.calligraphy.R;

/** The market's dimensions under the names the contribute screen uses. */
public final class Dimens {
    public static final int market_contribute_item_space = R.dimen.market_contribute_item_space;
}
