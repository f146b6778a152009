/*
 * Copies the market screens' layout ids from the app's R class into public static final fields,
 * each under the same name as its R entry. Callers in this package pass these ints to inflation or
 * setContentView in place of the R fields. Because every field reads its R entry by name, deleting
 * or renaming a layout resource makes this class fail to compile rather than fail later at
 * inflation. The class holds no instance state, so nothing in it depends on an instance being
 * made.
 */
package app.market;

import com.belvevex.calligraphy.R;

/** The market's layouts under the names the screens use. */
public final class LayoutRes2 {
    /**
     * The fragment layouts come first, mixed with the address dialogs, the home banner item and
     * the activity layout; the order has no effect, since each field is read by name.
     */
    public static final int market_fragment_transaction = R.layout.market_fragment_transaction;
    public static final int market_fragment_mine_address = R.layout.market_fragment_mine_address;
    public static final int market_fragment_manager_address = R.layout.market_fragment_manager_address;
    public static final int market_dialog_select_address = R.layout.market_dialog_select_address;
    public static final int market_item_home_banner = R.layout.market_item_home_banner;
    public static final int market_activity = R.layout.market_activity;
    public static final int market_dialog_look_address = R.layout.market_dialog_look_address;
    public static final int market_fragment_market = R.layout.market_fragment_market;
    public static final int market_fragment_comment = R.layout.market_fragment_comment;
    /**
     * The logistics details layout and its item and button layouts are three separate ids; a
     * screen that builds one part of these views needs the matching id.
     */
    public static final int market_fragment_logistics_details = R.layout.market_fragment_logistics_details;
    public static final int market_fragment_manuscript = R.layout.market_fragment_manuscript;
    /**
     * The order details layout and its pager variant are two separate ids, so one cannot be
     * inflated in place of the other.
     */
    public static final int market_fragment_order_details = R.layout.market_fragment_order_details;
    public static final int market_fragment_order_details_pager = R.layout.market_fragment_order_details_pager;
    public static final int market_item_logistics_details = R.layout.market_item_logistics_details;
    public static final int market_item_logistics_details_btn = R.layout.market_item_logistics_details_btn;
    /**
     * The map start and end window layouts are two distinct ids, each read from its own R entry.
     */
    public static final int market_map_end_window = R.layout.market_map_end_window;
    public static final int market_map_start_window = R.layout.market_map_start_window;
    public static final int market_fragment_delivery = R.layout.market_fragment_delivery;
    /**
     * The order group has four ids (the fragment, the number fragment, the pager and the item),
     * plus market_item_order_details, which is a separate entry from market_fragment_order_details
     * above.
     */
    public static final int market_fragment_order = R.layout.market_fragment_order;
    public static final int market_fragment_order_number = R.layout.market_fragment_order_number;
    public static final int market_fragment_order_pager = R.layout.market_fragment_order_pager;
    public static final int market_item_order = R.layout.market_item_order;
    public static final int market_item_order_details = R.layout.market_item_order_details;
    public static final int market_item_work_shelf = R.layout.market_item_work_shelf;
    public static final int market_setword_work_shelf = R.layout.market_setword_work_shelf;
    public static final int market_fragment_user_center = R.layout.market_fragment_user_center;
    public static final int market_fragment_new_order = R.layout.market_fragment_new_order;
    /**
     * The two picker dialog layouts are separate ids, one for the order type and one for the time.
     */
    public static final int market_dialog_order_type_picker = R.layout.market_dialog_order_type_picker;
    public static final int market_dialog_time_picker = R.layout.market_dialog_time_picker;
    public static final int market_fragment_hosting_bounty = R.layout.market_fragment_hosting_bounty;
    /**
     * market_fragment_market_test and market_fragment_market_kotlin are their own R entries,
     * separate from market_fragment_market; each resolves to whatever layout bears that name.
     */
    public static final int market_fragment_market_test = R.layout.market_fragment_market_test;
    public static final int market_fragment_market_kotlin = R.layout.market_fragment_market_kotlin;
    public static final int market_fragment_pull_refresh = R.layout.market_fragment_pull_refresh;
    /**
     * The last two ids, for income and bank card, are read like all the others: by exact name from
     * R.layout.
     */
    public static final int market_fragment_income = R.layout.market_fragment_income;
    public static final int market_fragment_bank_card = R.layout.market_fragment_bank_card;
}
