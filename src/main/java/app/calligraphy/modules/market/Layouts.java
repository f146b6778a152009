package app.calligraphy.modules.market;

import com.belvevex.calligraphy.R;

/** The market's layouts under the names the contribute screen uses. */
public final class Layouts {
    public static final int market_fragment_contribute = R.layout.market_fragment_contribute;
    public static final int market_dialog_address_picker = R.layout.market_dialog_address_picker;
    public static final int market_fragment_bank_card_next = R.layout.market_fragment_bank_card_next;
}
