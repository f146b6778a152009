/*
 * Holds the dimension ids of the ink screens under their R names, plus the shared
 * page_horizontal_gap. Each is an id that the caller converts to pixels through Resources.
 */
package app.ink;

import com.belvevex.calligraphy.R;

public final class DimenRes2 {
    public static final int ink_anchor_width = R.dimen.ink_anchor_width;
    public static final int ink_arc_width = R.dimen.ink_arc_width;
    public static final int ink_center_of_circle_y = R.dimen.ink_center_of_circle_y;
    public static final int ink_ink_padding = R.dimen.ink_ink_padding;
    public static final int ink_invitation_item_divider = R.dimen.ink_invitation_item_divider;
    public static final int ink_item_margin_vertical = R.dimen.ink_item_margin_vertical;
    public static final int ink_main_radius = R.dimen.ink_main_radius;
    public static final int ink_radius = R.dimen.ink_radius;
    /**
     * The four radius_rect fields are separate ids, one for each side, so each edge's value is
     * looked up on its own.
     */
    public static final int ink_radius_rect_bottom = R.dimen.ink_radius_rect_bottom;
    public static final int ink_radius_rect_left = R.dimen.ink_radius_rect_left;
    public static final int ink_radius_rect_right = R.dimen.ink_radius_rect_right;
    public static final int ink_radius_rect_top = R.dimen.ink_radius_rect_top;
    public static final int ink_wave_height = R.dimen.ink_wave_height;
    public static final int page_horizontal_gap = R.dimen.page_horizontal_gap;
}
