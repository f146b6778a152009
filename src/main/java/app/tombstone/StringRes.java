/*
 * Re-exports forty-seven string ids from R under the same names, for the bookshelf and tombstone
 * screens. Each field reads the same R field as the entry of that name in this package's R.string,
 * so both give equal ids. R.string also lists tombstone_hint_user_open_permission, which StringIds
 * holds, and tombstone_search, which this class does not. Each id becomes localized text only when
 * resolved through Resources.
 */
package app.tombstone;

import com.belvevex.calligraphy.R;

/** string resources under the names its callers use. */
public final class StringRes {
    /**
     * app_name carries no feature prefix; every other entry starts with bookshelf or tombstone_.
     */
    public static final int app_name = R.string.app_name;
    public static final int bookshelf = R.string.bookshelf;
    /**
     * The bookshelf_ strings are kept in alphabetical order, so a sure or tips entry sits directly
     * after the action it goes with.
     */
    public static final int bookshelf_change_success = R.string.bookshelf_change_success;
    public static final int bookshelf_choose_delete = R.string.bookshelf_choose_delete;
    public static final int bookshelf_choose_download = R.string.bookshelf_choose_download;
    public static final int bookshelf_choose_group = R.string.bookshelf_choose_group;
    public static final int bookshelf_choose_other_group = R.string.bookshelf_choose_other_group;
    public static final int bookshelf_delete = R.string.bookshelf_delete;
    public static final int bookshelf_delete_sure = R.string.bookshelf_delete_sure;
    public static final int bookshelf_delete_tips = R.string.bookshelf_delete_tips;
    public static final int bookshelf_download = R.string.bookshelf_download;
    public static final int bookshelf_download_sure = R.string.bookshelf_download_sure;
    public static final int bookshelf_download_tips = R.string.bookshelf_download_tips;
    public static final int bookshelf_edit = R.string.bookshelf_edit;
    public static final int bookshelf_edit_cancel = R.string.bookshelf_edit_cancel;
    public static final int bookshelf_group = R.string.bookshelf_group;
    public static final int bookshelf_input_group_name = R.string.bookshelf_input_group_name;
    public static final int bookshelf_input_new_group_name = R.string.bookshelf_input_new_group_name;
    public static final int bookshelf_is_exist_group = R.string.bookshelf_is_exist_group;
    /**
     * From here the entries carry the tombstone_ prefix and also follow alphabetical order, which
     * makes a name that drifts out of step with R.string easy to spot.
     */
    public static final int tombstone_api_failed = R.string.tombstone_api_failed;
    public static final int tombstone_app_records = R.string.tombstone_app_records;
    public static final int tombstone_app_tombstone = R.string.tombstone_app_tombstone;
    public static final int tombstone_author_grid_more = R.string.tombstone_author_grid_more;
    /**
     * The name author_unknow is used as it stands; it must match the key in the string resources
     * for R to contain it.
     */
    public static final int tombstone_author_unknow = R.string.tombstone_author_unknow;
    public static final int tombstone_empty = R.string.tombstone_empty;
    public static final int tombstone_grid_more = R.string.tombstone_grid_more;
    public static final int tombstone_group_stele = R.string.tombstone_group_stele;
    public static final int tombstone_no_preview_size = R.string.tombstone_no_preview_size;
    public static final int tombstone_open_camera_failure = R.string.tombstone_open_camera_failure;
    /**
     * Also held by StringIds in this package; both read the same R field, so the values are equal.
     */
    public static final int tombstone_please_open_camera_permission = R.string.tombstone_please_open_camera_permission;
    public static final int tombstone_quick_search_empty = R.string.tombstone_quick_search_empty;
    public static final int tombstone_requesting = R.string.tombstone_requesting;
    public static final int tombstone_save_failure = R.string.tombstone_save_failure;
    public static final int tombstone_save_success = R.string.tombstone_save_success;
    /**
     * search_empty and quick_search_empty are separate resources, and each gets its own id even if
     * their texts match.
     */
    public static final int tombstone_search_empty = R.string.tombstone_search_empty;
    public static final int tombstone_search_hint = R.string.tombstone_search_hint;
    public static final int tombstone_search_result_header = R.string.tombstone_search_result_header;
    public static final int tombstone_search_star_book = R.string.tombstone_search_star_book;
    public static final int tombstone_search_unstar_book = R.string.tombstone_search_unstar_book;
    public static final int tombstone_select_photo = R.string.tombstone_select_photo;
    public static final int tombstone_stele_star = R.string.tombstone_stele_star;
    public static final int tombstone_stele_unstar = R.string.tombstone_stele_unstar;
    /**
     * These three ids sit together here only by name order. Their numbers are assigned by the
     * build, so nothing should compare them or compute one from another.
     */
    public static final int tombstone_suggestion_app = R.string.tombstone_suggestion_app;
    public static final int tombstone_suggestion_popular = R.string.tombstone_suggestion_popular;
    public static final int tombstone_suggestion_writer = R.string.tombstone_suggestion_writer;
    public static final int tombstone_take_photo = R.string.tombstone_take_photo;
    public static final int tombstone_word_empty_action_tips = R.string.tombstone_word_empty_action_tips;
}
