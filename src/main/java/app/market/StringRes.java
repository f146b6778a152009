package app.market;

import com.belvevex.calligraphy.R;

/** The market's strings under the names the screens use. */
public final class StringRes {
    public static final int market_quick_label_income = R.string.market_quick_label_income;
    public static final int market_income_date_format = R.string.market_income_date_format;
    public static final int market_edit_address = R.string.market_edit_address;
    public static final int market_hint_illegality_phone = R.string.market_hint_illegality_phone;
    public static final int market_hint_no_input_address = R.string.market_hint_no_input_address;
    public static final int market_hint_no_input_address_detail = R.string.market_hint_no_input_address_detail;
    public static final int market_hint_no_input_phone = R.string.market_hint_no_input_phone;
    public static final int market_hint_no_input_username = R.string.market_hint_no_input_username;
    public static final int market_mine_address = R.string.market_mine_address;
    public static final int market_new_address = R.string.market_new_address;
    public static final int please_select = R.string.please_select;
    public static final int market_money = R.string.market_money;
    public static final int market_count_people_contribution = R.string.market_count_people_contribution;
    public static final int market_home_all = R.string.market_home_all;
    public static final int market_collect_char = R.string.market_collect_char;
    public static final int market_handwriting = R.string.market_handwriting;
    public static final int account_wx_failed = R.string.account_wx_failed;
    public static final int market_Manuscript_details = R.string.market_Manuscript_details;
    public static final int market_camera_permission = R.string.market_camera_permission;
    public static final int market_choose_logistics_company = R.string.market_choose_logistics_company;
    public static final int market_choose_manuscript = R.string.market_choose_manuscript;
    public static final int market_choose_work = R.string.market_choose_work;
    public static final int market_choose_work_limit = R.string.market_choose_work_limit;
    public static final int market_contribute_articles = R.string.market_contribute_articles;
    public static final int market_contribute_description = R.string.market_contribute_description;
    public static final int market_contribute_finish = R.string.market_contribute_finish;
    public static final int market_contribute_limit = R.string.market_contribute_limit;
    public static final int market_contribute_success = R.string.market_contribute_success;
    public static final int market_countdown_time = R.string.market_countdown_time;
    public static final int market_delivery_success = R.string.market_delivery_success;
    public static final int market_demand_budget_blank = R.string.market_demand_budget_blank;
    public static final int market_input_order_number = R.string.market_input_order_number;
    public static final int market_logistics_number = R.string.market_logistics_number;
    public static final int market_my_order = R.string.market_my_order;
    public static final int market_order = R.string.market_order;
    public static final int market_order_date_format = R.string.market_order_date_format;
    public static final int market_order_detail_binder_date_format = R.string.market_order_detail_binder_date_format;
    public static final int market_order_detail_date_format = R.string.market_order_detail_date_format;
    public static final int market_order_detail_desc = R.string.market_order_detail_desc;
    public static final int market_order_money = R.string.market_order_money;
    public static final int market_order_number_blank = R.string.market_order_number_blank;
    public static final int market_photo_album = R.string.market_photo_album;
    public static final int market_release_time_blank = R.string.market_release_time_blank;
    public static final int market_self_order_tips = R.string.market_self_order_tips;
    public static final int market_set_word_frame = R.string.market_set_word_frame;
    public static final int market_setword_content = R.string.market_setword_content;
    public static final int market_submit_time = R.string.market_submit_time;
    public static final int market_take_photo = R.string.market_take_photo;
    public static final int market_trusteeship_bounty_blank = R.string.market_trusteeship_bounty_blank;
}
