package app.base.common.market;

import com.belvevex.calligraphy.R;

/** Market dialog layouts under the names the dialogs use. */
public final class LayoutRes {
    public static final int market_dialog_look_comment = R.layout.market_dialog_look_comment;
    public static final int market_item_order = R.layout.market_item_order;
}
