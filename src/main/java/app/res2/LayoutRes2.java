/*
 * Copies the mine screens' layout ids from the app's R class under their R names. The fields cover
 * activity, fragment, list item, setting view, dialog and privacy layouts. Callers pass them
 * wherever a layout id is inflated. Every field reads its R entry by name, so removing a layout
 * resource breaks compilation here.
 */
package app.res2;

import com.belvevex.calligraphy.R;

/** The mine screens' layouts under the names their callers use. */
public final class LayoutRes2 {
    public static final int mine_activity_mine = R.layout.mine_activity_mine;
    public static final int mine_fragment_mine = R.layout.mine_fragment_mine;
    public static final int mine_fragment_others = R.layout.mine_fragment_others;
    /**
     * The four list fragments (moments, salutes, fans and subscriptions) have their own layouts,
     * and mine_fragment_mine_salute_list is an entry separate from mine_fragment_salute_list.
     */
    public static final int mine_fragment_moment_list = R.layout.mine_fragment_moment_list;
    public static final int mine_fragment_salute_list = R.layout.mine_fragment_salute_list;
    public static final int mine_fragment_mine_salute_list = R.layout.mine_fragment_mine_salute_list;
    public static final int mine_fragment_fans_list = R.layout.mine_fragment_fans_list;
    public static final int mine_fragment_subscribe_list = R.layout.mine_fragment_subscribe_list;
    /**
     * The item layouts are separate ids per row kind; comments and replies, for instance, use two
     * different layouts.
     */
    public static final int mine_item_book = R.layout.mine_item_book;
    public static final int mine_item_comment = R.layout.mine_item_comment;
    public static final int mine_item_reply = R.layout.mine_item_reply;
    public static final int mine_item_fans = R.layout.mine_item_fans;
    public static final int mine_item_mine_salute = R.layout.mine_item_mine_salute;
    public static final int mine_item_moment = R.layout.mine_item_moment;
    public static final int mine_item_salute = R.layout.mine_item_salute;
    public static final int mine_item_guide = R.layout.mine_item_guide;
    public static final int mine_fragment_about = R.layout.mine_fragment_about;
    /**
     * The three setting view layouts are separate ids for the checkbox, limit and edit text rows.
     */
    public static final int mine_view_setting_checkbox = R.layout.mine_view_setting_checkbox;
    public static final int mine_view_setting_limit = R.layout.mine_view_setting_limit;
    public static final int mine_view_setting_edit_text = R.layout.mine_view_setting_edit_text;
    public static final int mine_fragment_feedback = R.layout.mine_fragment_feedback;
    public static final int mine_fragment_nickname_setting = R.layout.mine_fragment_nickname_setting;
    public static final int mine_fragment_home_page_setting = R.layout.mine_fragment_home_page_setting;
    /**
     * mine_dialog_order_type_picker is its own R entry, separate from the market's order type
     * picker layout id in app.market.LayoutRes2.
     */
    public static final int mine_dialog_order_type_picker = R.layout.mine_dialog_order_type_picker;
    public static final int mine_privacy_fragment = R.layout.mine_privacy_fragment;
}
