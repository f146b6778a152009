/*
 * Copies four dimension ids from the app's R class into fixed fields. The values are resource ids,
 * not pixel sizes, so callers must resolve them through Resources before using them as lengths.
 */
package app.market;

import com.belvevex.calligraphy.R;

/** The market's dimensions under the names the screens use. */
public final class DimenRes {
    public static final int market_bind_wx_dialog_title_margin = R.dimen.market_bind_wx_dialog_title_margin;
    public static final int market_contribute_item_space = R.dimen.market_contribute_item_space;
    public static final int market_order_item_margin_top = R.dimen.market_order_item_margin_top;
    public static final int page_horizontal_gap = R.dimen.page_horizontal_gap;
}
