package app.calligraphy.modules.market;

import com.belvevex.calligraphy.R;

/** The market's layouts under the names the contribute screen uses. */
public final class Layouts {
    public static final int market_fragment_contribute = R.layout.market_fragment_contribute;
}
