/*
 * Holds R.dimen ids under the same names, so code in this package reads them as ResIds fields;
 * each value is a resource id, not a pixel size.
 */
package app.calligraphy.search;

import com.belvevex.calligraphy.R;

/** Dimensions of the daily screens. */
public final class ResIds {
    public static final int daily_post_image_gap = R.dimen.daily_post_image_gap;
    public static final int daily_search_header_b_gap = R.dimen.daily_search_header_b_gap;
    public static final int daily_search_pre_item_height = R.dimen.daily_search_pre_item_height;
    public static final int daily_search_pre_text_size = R.dimen.daily_search_pre_text_size;
    public static final int page_horizontal_gap = R.dimen.page_horizontal_gap;
}
