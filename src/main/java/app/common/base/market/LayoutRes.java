/*
 * Holds the market row layout ids under their R names, ready for a LayoutInflater or a row binder;
 * the fields are ids, not inflated views.
 */
package app.common.base.market;

import com.belvevex.calligraphy.R;

/** Market row layouts under the names the binders use. */
public final class LayoutRes {
    public static final int market_item_income = R.layout.market_item_income;
    public static final int market_item_address = R.layout.market_item_address;
    public static final int market_item_home_order = R.layout.market_item_home_order;
    public static final int market_item_delivery = R.layout.market_item_delivery;
    public static final int market_bank_card_item = R.layout.market_bank_card_item;
}
