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
}
