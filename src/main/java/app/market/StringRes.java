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
    public static final int market_action_dilevered = R.string.market_action_dilevered;
    public static final int market_action_submitted = R.string.market_action_submitted;
    public static final int market_action_submitting = R.string.market_action_submitting;
    public static final int market_action_wait_comment = R.string.market_action_wait_comment;
    public static final int market_action_wait_pay = R.string.market_action_wait_pay;
    public static final int market_area_restrictive_content = R.string.market_area_restrictive_content;
    public static final int market_order = R.string.market_order;
    public static final int market_order_publish = R.string.market_order_publish;
    public static final int market_order_successful_bid = R.string.market_order_successful_bid;
    public static final int market_price_content = R.string.market_price_content;
    public static final int market_quick_label_addr = R.string.market_quick_label_addr;
    public static final int market_transaction_history = R.string.market_transaction_history;
    public static final int market_uc_change_to_employee = R.string.market_uc_change_to_employee;
    public static final int market_uc_change_to_employer = R.string.market_uc_change_to_employer;
    public static final int market_unlimited = R.string.market_unlimited;
}
