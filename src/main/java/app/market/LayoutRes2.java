package app.market;

import com.belvevex.calligraphy.R;

/** The market's layouts under the names the screens use. */
public final class LayoutRes2 {
    public static final int market_fragment_transaction = R.layout.market_fragment_transaction;
    public static final int market_fragment_mine_address = R.layout.market_fragment_mine_address;
    public static final int market_fragment_manager_address = R.layout.market_fragment_manager_address;
    public static final int market_dialog_select_address = R.layout.market_dialog_select_address;
    public static final int market_item_home_banner = R.layout.market_item_home_banner;
    public static final int market_activity = R.layout.market_activity;
    public static final int market_dialog_look_address = R.layout.market_dialog_look_address;
    public static final int market_fragment_market = R.layout.market_fragment_market;
    public static final int market_fragment_user_center = R.layout.market_fragment_user_center;
    public static final int market_fragment_new_order = R.layout.market_fragment_new_order;
    public static final int market_dialog_order_type_picker = R.layout.market_dialog_order_type_picker;
    public static final int market_dialog_time_picker = R.layout.market_dialog_time_picker;
    public static final int market_fragment_hosting_bounty = R.layout.market_fragment_hosting_bounty;
    public static final int market_fragment_market_test = R.layout.market_fragment_market_test;
    public static final int market_fragment_market_kotlin = R.layout.market_fragment_market_kotlin;
    public static final int market_fragment_pull_refresh = R.layout.market_fragment_pull_refresh;
}
