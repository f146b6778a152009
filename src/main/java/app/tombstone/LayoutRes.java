/*
 * Re-exports seven layout ids from R under the same names. With the twenty-four in LayoutRes2,
 * they cover the thirty-one ids in this package's R.layout without overlap, and each holder gives
 * the same value for a name.
 */
package app.tombstone;

import com.belvevex.calligraphy.R;

/** layout resources under the names its callers use. */
public final class LayoutRes {
    public static final int tombstone_item_author = R.layout.tombstone_item_author;
    public static final int tombstone_item_group_title = R.layout.tombstone_item_group_title;
    public static final int tombstone_item_more = R.layout.tombstone_item_more;
    public static final int tombstone_item_tombstone = R.layout.tombstone_item_tombstone;
    public static final int tombstone_menu_preview_item = R.layout.tombstone_menu_preview_item;
    public static final int tombstone_search_result = R.layout.tombstone_search_result;
    public static final int tombstone_word_preview_item = R.layout.tombstone_word_preview_item;
}
