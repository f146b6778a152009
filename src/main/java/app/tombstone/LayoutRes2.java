/*
 * Re-exports twenty-four layout ids from R: nine with the bookshelf_ prefix and fifteen with the
 * tombstone_ prefix. Each field reads the same R field as its twin in this package's R.layout, so
 * the two hold equal ids, and renaming a resource breaks every holder that reads it. The ids are
 * inputs to LayoutInflater or setContentView, not views.
 */
package app.tombstone;

import com.belvevex.calligraphy.R;

/** layout resources under the names its callers use. */
public final class LayoutRes2 {
    /**
     * The bookshelf_ layouts come first: two dialogs, two fragments, four list items and one group
     * view.
     */
    public static final int bookshelf_dialog_group = R.layout.bookshelf_dialog_group;
    public static final int bookshelf_dialog_new_name = R.layout.bookshelf_dialog_new_name;
    public static final int bookshelf_fragment_bookshelf = R.layout.bookshelf_fragment_bookshelf;
    public static final int bookshelf_fragment_show_book = R.layout.bookshelf_fragment_show_book;
    public static final int bookshelf_item_book_group = R.layout.bookshelf_item_book_group;
    public static final int bookshelf_item_list_book = R.layout.bookshelf_item_list_book;
    public static final int bookshelf_item_list_group = R.layout.bookshelf_item_list_group;
    public static final int bookshelf_item_list_plus = R.layout.bookshelf_item_list_plus;
    public static final int bookshelf_view_group = R.layout.bookshelf_view_group;
    /**
     * The tombstone_ names are used as they stand, including the spelling tomstone, which must
     * match the layout file name exactly for R to contain it.
     */
    public static final int tombstone_activity_tomstone = R.layout.tombstone_activity_tomstone;
    public static final int tombstone_delineate_contrast = R.layout.tombstone_delineate_contrast;
    public static final int tombstone_fragment_copy_contrast = R.layout.tombstone_fragment_copy_contrast;
    public static final int tombstone_fragment_detail = R.layout.tombstone_fragment_detail;
    public static final int tombstone_fragment_records = R.layout.tombstone_fragment_records;
    public static final int tombstone_fragment_search = R.layout.tombstone_fragment_search;
    public static final int tombstone_fragment_tomstone = R.layout.tombstone_fragment_tomstone;
    public static final int tombstone_fragment_volume = R.layout.tombstone_fragment_volume;
    public static final int tombstone_fragment_volumes = R.layout.tombstone_fragment_volumes;
    public static final int tombstone_fragment_words_single = R.layout.tombstone_fragment_words_single;
    /**
     * search_header and the sort_ layouts are kept here, while search_result and the item layouts
     * are in LayoutRes.
     */
    public static final int tombstone_search_header = R.layout.tombstone_search_header;
    public static final int tombstone_sort_item = R.layout.tombstone_sort_item;
    public static final int tombstone_sort_layout = R.layout.tombstone_sort_layout;
    public static final int tombstone_stele_preview_fragment = R.layout.tombstone_stele_preview_fragment;
    public static final int tombstone_word_preview_search_item = R.layout.tombstone_word_preview_search_item;
}
