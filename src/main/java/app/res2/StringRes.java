/*
 * Copies the mine screens' string ids from the app's R class into public static final fields under
 * their R names. Each value is an id to be passed to getString or a view's setText, not the text
 * itself. The fields span profile labels, follow and salute wording, empty-list hints, moment item
 * labels, the about and update texts, feedback, photo picking, nickname and home page settings,
 * and SMS token prompts. A string resource renamed in R without a change here fails the build.
 */
package app.res2;

import com.belvevex.calligraphy.R;

/** The mine screens' strings under the names their callers use. */
public final class StringRes {
    /**
     * mine_address_info_format names a format string; the caller supplies its arguments when
     * formatting it.
     */
    public static final int mine_address_info_format = R.string.mine_address_info_format;
    public static final int mine_bookshelf = R.string.mine_bookshelf;
    public static final int mine_moment = R.string.mine_moment;
    /**
     * The three sex labels and the unknown address label are separate ids; a caller picks one per
     * case.
     */
    public static final int mine_male = R.string.mine_male;
    public static final int mine_female = R.string.mine_female;
    public static final int mine_unknown_sex = R.string.mine_unknown_sex;
    public static final int mine_unknown_address = R.string.mine_unknown_address;
    /**
     * mine_subscribe and mine_unsubscribe are two ids, so a follow button swaps between them by
     * state rather than by editing one string.
     */
    public static final int mine_subscribe = R.string.mine_subscribe;
    public static final int mine_unsubscribe = R.string.mine_unsubscribe;
    public static final int mine_fans = R.string.mine_fans;
    public static final int mine_salute = R.string.mine_salute;
    /**
     * mine_cancel_subscribe_text and mine_confirm_unsubscribe are separate entries that stand
     * beside the unfollow dialog's wording.
     */
    public static final int mine_cancel_subscribe_text = R.string.mine_cancel_subscribe_text;
    public static final int mine_confirm_unsubscribe = R.string.mine_confirm_unsubscribe;
    public static final int mine_complain = R.string.mine_complain;
    public static final int mine_delete = R.string.mine_delete;
    public static final int mine_delete_by_author = R.string.mine_delete_by_author;
    /**
     * The four mine_hint_null ids each belong to one empty list (fans, moments, salutes,
     * subscriptions) and are not interchangeable.
     */
    public static final int mine_hint_null_fans = R.string.mine_hint_null_fans;
    public static final int mine_hint_null_moment = R.string.mine_hint_null_moment;
    public static final int mine_hint_null_salute = R.string.mine_hint_null_salute;
    public static final int mine_hint_null_subscribe = R.string.mine_hint_null_subscribe;
    /**
     * The moment item, count suffix and topic fields are plain ids; any numbers shown with them
     * are joined or formatted by the caller.
     */
    public static final int mine_item_moment_facsimile = R.string.mine_item_moment_facsimile;
    public static final int mine_item_moment_month = R.string.mine_item_moment_month;
    public static final int mine_placeholder_username = R.string.mine_placeholder_username;
    public static final int mine_reply = R.string.mine_reply;
    public static final int mine_salute_someone_moment = R.string.mine_salute_someone_moment;
    public static final int mine_salute_your_moment = R.string.mine_salute_your_moment;
    public static final int mine_suffix_count_topic_diary = R.string.mine_suffix_count_topic_diary;
    public static final int mine_suffix_count_topic_people = R.string.mine_suffix_count_topic_people;
    public static final int mine_sum_people_facsimile = R.string.mine_sum_people_facsimile;
    public static final int mine_topic_name = R.string.mine_topic_name;
    public static final int mine_setting_about = R.string.mine_setting_about;
    public static final int mine_version = R.string.mine_version;
    /**
     * is_newest and update_dialog_title lack the mine_ prefix but are read from the same R.string
     * table as the others.
     */
    public static final int is_newest = R.string.is_newest;
    public static final int update_dialog_title = R.string.update_dialog_title;
    /**
     * mine_submit_alert and mine_submit_alert2 are two separate entries, each read by its own
     * name.
     */
    public static final int mine_submit_alert = R.string.mine_submit_alert;
    public static final int mine_submit_alert2 = R.string.mine_submit_alert2;
    public static final int mine_submit_success = R.string.mine_submit_success;
    /**
     * The take photo and select photo labels are two ids, one for each way of getting a photo.
     */
    public static final int mine_take_photo = R.string.mine_take_photo;
    public static final int mine_select_photo = R.string.mine_select_photo;
    public static final int mine_confirm = R.string.mine_confirm;
    public static final int mine_setting_feedback = R.string.mine_setting_feedback;
    public static final int mine_nick_name = R.string.mine_nick_name;
    public static final int mine_cancel = R.string.mine_cancel;
    public static final int mine_nickname_alert = R.string.mine_nickname_alert;
    public static final int mine_setting_main_set = R.string.mine_setting_main_set;
    public static final int mine_setting_success = R.string.mine_setting_success;
    /**
     * The SMS token prompts come as a pair, one for the first request and one for asking again.
     */
    public static final int mine_get_sms_token = R.string.mine_get_sms_token;
    public static final int mine_re_get_sms_token = R.string.mine_re_get_sms_token;
}
