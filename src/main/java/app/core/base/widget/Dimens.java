/*
 * Holds widget dimension ids under their R names. Each is an id, so callers still convert it to
 * pixels, for example with getDimensionPixelSize.
 */
package app.core.base.widget;

import com.belvevex.calligraphy.R;

public final class Dimens {
    public static final int design_bottom_sheet_peek_height_min = R.dimen.design_bottom_sheet_peek_height_min;
    public static final int divider_h_1px = R.dimen.divider_h_1px;
    public static final int search_bar_content_left_gap = R.dimen.search_bar_content_left_gap;
    public static final int dlg_width = R.dimen.dlg_width;
    public static final int setting_item_summary_icon_w = R.dimen.setting_item_summary_icon_w;
    public static final int vertical_gap = R.dimen.vertical_gap;
}
