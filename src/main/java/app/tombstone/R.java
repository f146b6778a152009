package app.tombstone;

/** Resources under the names its callers use. */
public final class R {
    public static final class anim {
        public static final int tombstone_enter_anim = com.belvevex.calligraphy.R.anim.tombstone_enter_anim;
        public static final int tombstone_exit_anim = com.belvevex.calligraphy.R.anim.tombstone_exit_anim;
    }

    public static final class array {
        public static final int tombstone_sort_items = com.belvevex.calligraphy.R.array.tombstone_sort_items;
    }

    public static final class color {
        public static final int divider = com.belvevex.calligraphy.R.color.divider;
        public static final int main_color_access = com.belvevex.calligraphy.R.color.main_color_access;
        public static final int pop_window_divider = com.belvevex.calligraphy.R.color.pop_window_divider;
        public static final int second_color_caution = com.belvevex.calligraphy.R.color.second_color_caution;
        public static final int window_background = com.belvevex.calligraphy.R.color.window_background;
    }

    public static final class dimen {
        public static final int app_navi_bar_height = com.belvevex.calligraphy.R.dimen.app_navi_bar_height;
        public static final int bookshelf_group_preview_gap = com.belvevex.calligraphy.R.dimen.bookshelf_group_preview_gap;
        public static final int bookshelf_group_preview_padding = com.belvevex.calligraphy.R.dimen.bookshelf_group_preview_padding;
        public static final int bookshelf_group_preview_vertical_gap = com.belvevex.calligraphy.R.dimen.bookshelf_group_preview_vertical_gap;
        public static final int bookshelf_group_preview_vertical_padding = com.belvevex.calligraphy.R.dimen.bookshelf_group_preview_vertical_padding;
        public static final int bookshelf_group_view_height = com.belvevex.calligraphy.R.dimen.bookshelf_group_view_height;
        public static final int bookshelf_group_view_width = com.belvevex.calligraphy.R.dimen.bookshelf_group_view_width;
        public static final int divider_h_1px = com.belvevex.calligraphy.R.dimen.divider_h_1px;
        public static final int horizontal_gap = com.belvevex.calligraphy.R.dimen.horizontal_gap;
        public static final int item_group_spit = com.belvevex.calligraphy.R.dimen.item_group_spit;
        public static final int item_horizontal_space = com.belvevex.calligraphy.R.dimen.item_horizontal_space;
        public static final int item_vertical_space = com.belvevex.calligraphy.R.dimen.item_vertical_space;
        public static final int page_horizontal_gap = com.belvevex.calligraphy.R.dimen.page_horizontal_gap;
        public static final int search_bar_height = com.belvevex.calligraphy.R.dimen.search_bar_height;
        public static final int tombstone_detail_word_preview_border = com.belvevex.calligraphy.R.dimen.tombstone_detail_word_preview_border;
        public static final int tombstone_grid_horizontal_space = com.belvevex.calligraphy.R.dimen.tombstone_grid_horizontal_space;
        public static final int tombstone_menu_preview_space = com.belvevex.calligraphy.R.dimen.tombstone_menu_preview_space;
        public static final int tombstone_search_pre_item_height = com.belvevex.calligraphy.R.dimen.tombstone_search_pre_item_height;
        public static final int tombstone_search_pre_text_size = com.belvevex.calligraphy.R.dimen.tombstone_search_pre_text_size;
        public static final int tombstone_sort_item_line_gap = com.belvevex.calligraphy.R.dimen.tombstone_sort_item_line_gap;
        public static final int vertical_gap = com.belvevex.calligraphy.R.dimen.vertical_gap;
    }

    public static final class layout {
        public static final int bookshelf_dialog_group = com.belvevex.calligraphy.R.layout.bookshelf_dialog_group;
        public static final int bookshelf_dialog_new_name = com.belvevex.calligraphy.R.layout.bookshelf_dialog_new_name;
        public static final int bookshelf_fragment_bookshelf = com.belvevex.calligraphy.R.layout.bookshelf_fragment_bookshelf;
        public static final int bookshelf_fragment_show_book = com.belvevex.calligraphy.R.layout.bookshelf_fragment_show_book;
        public static final int bookshelf_item_book_group = com.belvevex.calligraphy.R.layout.bookshelf_item_book_group;
        public static final int bookshelf_item_list_book = com.belvevex.calligraphy.R.layout.bookshelf_item_list_book;
        public static final int bookshelf_item_list_group = com.belvevex.calligraphy.R.layout.bookshelf_item_list_group;
        public static final int bookshelf_item_list_plus = com.belvevex.calligraphy.R.layout.bookshelf_item_list_plus;
        public static final int bookshelf_view_group = com.belvevex.calligraphy.R.layout.bookshelf_view_group;
        public static final int tombstone_activity_tomstone = com.belvevex.calligraphy.R.layout.tombstone_activity_tomstone;
        public static final int tombstone_delineate_contrast = com.belvevex.calligraphy.R.layout.tombstone_delineate_contrast;
        public static final int tombstone_fragment_copy_contrast = com.belvevex.calligraphy.R.layout.tombstone_fragment_copy_contrast;
        public static final int tombstone_fragment_detail = com.belvevex.calligraphy.R.layout.tombstone_fragment_detail;
        public static final int tombstone_fragment_records = com.belvevex.calligraphy.R.layout.tombstone_fragment_records;
        public static final int tombstone_fragment_search = com.belvevex.calligraphy.R.layout.tombstone_fragment_search;
        public static final int tombstone_fragment_tomstone = com.belvevex.calligraphy.R.layout.tombstone_fragment_tomstone;
        public static final int tombstone_fragment_volume = com.belvevex.calligraphy.R.layout.tombstone_fragment_volume;
        public static final int tombstone_fragment_volumes = com.belvevex.calligraphy.R.layout.tombstone_fragment_volumes;
        public static final int tombstone_fragment_words_single = com.belvevex.calligraphy.R.layout.tombstone_fragment_words_single;
        public static final int tombstone_item_author = com.belvevex.calligraphy.R.layout.tombstone_item_author;
        public static final int tombstone_item_group_title = com.belvevex.calligraphy.R.layout.tombstone_item_group_title;
        public static final int tombstone_item_more = com.belvevex.calligraphy.R.layout.tombstone_item_more;
        public static final int tombstone_item_tombstone = com.belvevex.calligraphy.R.layout.tombstone_item_tombstone;
        public static final int tombstone_menu_preview_item = com.belvevex.calligraphy.R.layout.tombstone_menu_preview_item;
        public static final int tombstone_search_header = com.belvevex.calligraphy.R.layout.tombstone_search_header;
        public static final int tombstone_search_result = com.belvevex.calligraphy.R.layout.tombstone_search_result;
        public static final int tombstone_sort_item = com.belvevex.calligraphy.R.layout.tombstone_sort_item;
        public static final int tombstone_sort_layout = com.belvevex.calligraphy.R.layout.tombstone_sort_layout;
        public static final int tombstone_stele_preview_fragment = com.belvevex.calligraphy.R.layout.tombstone_stele_preview_fragment;
        public static final int tombstone_word_preview_item = com.belvevex.calligraphy.R.layout.tombstone_word_preview_item;
        public static final int tombstone_word_preview_search_item = com.belvevex.calligraphy.R.layout.tombstone_word_preview_search_item;
    }

    public static final class string {
        public static final int app_name = com.belvevex.calligraphy.R.string.app_name;
        public static final int bookshelf = com.belvevex.calligraphy.R.string.bookshelf;
        public static final int bookshelf_change_success = com.belvevex.calligraphy.R.string.bookshelf_change_success;
        public static final int bookshelf_choose_delete = com.belvevex.calligraphy.R.string.bookshelf_choose_delete;
        public static final int bookshelf_choose_download = com.belvevex.calligraphy.R.string.bookshelf_choose_download;
        public static final int bookshelf_choose_group = com.belvevex.calligraphy.R.string.bookshelf_choose_group;
        public static final int bookshelf_choose_other_group = com.belvevex.calligraphy.R.string.bookshelf_choose_other_group;
        public static final int bookshelf_delete = com.belvevex.calligraphy.R.string.bookshelf_delete;
        public static final int bookshelf_delete_sure = com.belvevex.calligraphy.R.string.bookshelf_delete_sure;
        public static final int bookshelf_delete_tips = com.belvevex.calligraphy.R.string.bookshelf_delete_tips;
        public static final int bookshelf_download = com.belvevex.calligraphy.R.string.bookshelf_download;
        public static final int bookshelf_download_sure = com.belvevex.calligraphy.R.string.bookshelf_download_sure;
        public static final int bookshelf_download_tips = com.belvevex.calligraphy.R.string.bookshelf_download_tips;
        public static final int bookshelf_edit = com.belvevex.calligraphy.R.string.bookshelf_edit;
        public static final int bookshelf_edit_cancel = com.belvevex.calligraphy.R.string.bookshelf_edit_cancel;
        public static final int bookshelf_group = com.belvevex.calligraphy.R.string.bookshelf_group;
        public static final int bookshelf_input_group_name = com.belvevex.calligraphy.R.string.bookshelf_input_group_name;
        public static final int bookshelf_input_new_group_name = com.belvevex.calligraphy.R.string.bookshelf_input_new_group_name;
        public static final int bookshelf_is_exist_group = com.belvevex.calligraphy.R.string.bookshelf_is_exist_group;
        public static final int tombstone_api_failed = com.belvevex.calligraphy.R.string.tombstone_api_failed;
        public static final int tombstone_app_records = com.belvevex.calligraphy.R.string.tombstone_app_records;
        public static final int tombstone_app_tombstone = com.belvevex.calligraphy.R.string.tombstone_app_tombstone;
        public static final int tombstone_author_grid_more = com.belvevex.calligraphy.R.string.tombstone_author_grid_more;
        public static final int tombstone_author_unknow = com.belvevex.calligraphy.R.string.tombstone_author_unknow;
        public static final int tombstone_empty = com.belvevex.calligraphy.R.string.tombstone_empty;
        public static final int tombstone_grid_more = com.belvevex.calligraphy.R.string.tombstone_grid_more;
        public static final int tombstone_group_stele = com.belvevex.calligraphy.R.string.tombstone_group_stele;
        public static final int tombstone_hint_user_open_permission = com.belvevex.calligraphy.R.string.tombstone_hint_user_open_permission;
        public static final int tombstone_no_preview_size = com.belvevex.calligraphy.R.string.tombstone_no_preview_size;
        public static final int tombstone_open_camera_failure = com.belvevex.calligraphy.R.string.tombstone_open_camera_failure;
        public static final int tombstone_please_open_camera_permission = com.belvevex.calligraphy.R.string.tombstone_please_open_camera_permission;
        public static final int tombstone_quick_search_empty = com.belvevex.calligraphy.R.string.tombstone_quick_search_empty;
        public static final int tombstone_requesting = com.belvevex.calligraphy.R.string.tombstone_requesting;
        public static final int tombstone_save_failure = com.belvevex.calligraphy.R.string.tombstone_save_failure;
        public static final int tombstone_save_success = com.belvevex.calligraphy.R.string.tombstone_save_success;
        public static final int tombstone_search = com.belvevex.calligraphy.R.string.tombstone_search;
        public static final int tombstone_search_empty = com.belvevex.calligraphy.R.string.tombstone_search_empty;
        public static final int tombstone_search_hint = com.belvevex.calligraphy.R.string.tombstone_search_hint;
        public static final int tombstone_search_result_header = com.belvevex.calligraphy.R.string.tombstone_search_result_header;
        public static final int tombstone_search_star_book = com.belvevex.calligraphy.R.string.tombstone_search_star_book;
        public static final int tombstone_search_unstar_book = com.belvevex.calligraphy.R.string.tombstone_search_unstar_book;
        public static final int tombstone_select_photo = com.belvevex.calligraphy.R.string.tombstone_select_photo;
        public static final int tombstone_stele_star = com.belvevex.calligraphy.R.string.tombstone_stele_star;
        public static final int tombstone_stele_unstar = com.belvevex.calligraphy.R.string.tombstone_stele_unstar;
        public static final int tombstone_suggestion_app = com.belvevex.calligraphy.R.string.tombstone_suggestion_app;
        public static final int tombstone_suggestion_popular = com.belvevex.calligraphy.R.string.tombstone_suggestion_popular;
        public static final int tombstone_suggestion_writer = com.belvevex.calligraphy.R.string.tombstone_suggestion_writer;
        public static final int tombstone_take_photo = com.belvevex.calligraphy.R.string.tombstone_take_photo;
        public static final int tombstone_word_empty_action_tips = com.belvevex.calligraphy.R.string.tombstone_word_empty_action_tips;
    }

}
