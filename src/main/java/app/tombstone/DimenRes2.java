/*
 * Re-exports twenty dimension ids from R under the same names. This package's R.dimen lists these
 * twenty plus tombstone_detail_word_preview_border, which DimenRes holds, so either holder gives
 * the same id for a name. An id becomes a size only through Resources: getDimensionPixelSize
 * rounds to whole pixels, and getDimension returns a float scaled for screen density.
 */
package app.tombstone;

import com.belvevex.calligraphy.R;

/** dimen resources under the names its callers use. */
public final class DimenRes2 {
    public static final int app_navi_bar_height = R.dimen.app_navi_bar_height;
    /**
     * The bookshelf_group_ entries come in pairs, with gap and padding each in a plain and a
     * vertical form, followed by the group view's height and width.
     */
    public static final int bookshelf_group_preview_gap = R.dimen.bookshelf_group_preview_gap;
    public static final int bookshelf_group_preview_padding = R.dimen.bookshelf_group_preview_padding;
    public static final int bookshelf_group_preview_vertical_gap = R.dimen.bookshelf_group_preview_vertical_gap;
    public static final int bookshelf_group_preview_vertical_padding = R.dimen.bookshelf_group_preview_vertical_padding;
    public static final int bookshelf_group_view_height = R.dimen.bookshelf_group_view_height;
    public static final int bookshelf_group_view_width = R.dimen.bookshelf_group_view_width;
    public static final int divider_h_1px = R.dimen.divider_h_1px;
    public static final int horizontal_gap = R.dimen.horizontal_gap;
    public static final int item_group_spit = R.dimen.item_group_spit;
    public static final int item_horizontal_space = R.dimen.item_horizontal_space;
    public static final int item_vertical_space = R.dimen.item_vertical_space;
    public static final int page_horizontal_gap = R.dimen.page_horizontal_gap;
    public static final int search_bar_height = R.dimen.search_bar_height;
    /**
     * The tombstone_ entries stay in the same alphabetical order as R.dimen, which makes a name
     * that drifts out of step easy to spot.
     */
    public static final int tombstone_grid_horizontal_space = R.dimen.tombstone_grid_horizontal_space;
    public static final int tombstone_menu_preview_space = R.dimen.tombstone_menu_preview_space;
    public static final int tombstone_search_pre_item_height = R.dimen.tombstone_search_pre_item_height;
    public static final int tombstone_search_pre_text_size = R.dimen.tombstone_search_pre_text_size;
    public static final int tombstone_sort_item_line_gap = R.dimen.tombstone_sort_item_line_gap;
    public static final int vertical_gap = R.dimen.vertical_gap;
}
