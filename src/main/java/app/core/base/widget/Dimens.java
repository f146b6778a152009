package app.core.base.widget;

import com.belvevex.calligraphy.R;

/** Widget dimensions. */
public final class Dimens {
    public static final int divider_h_1px = R.dimen.divider_h_1px;
    public static final int design_bottom_sheet_peek_height_min = R.dimen.design_bottom_sheet_peek_height_min;
}
