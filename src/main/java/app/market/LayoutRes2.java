package app.market;

import com.belvevex.calligraphy.R;

/** The market's layouts under the names the screens use. */
public final class LayoutRes2 {
    public static final int market_fragment_transaction = R.layout.market_fragment_transaction;
}
