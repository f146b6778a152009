package app.core.base.widget;

import com.belvevex.calligraphy.R;

public final class Dimens {
    public static final int search_bar_content_left_gap = R.dimen.search_bar_content_left_gap;
    public static final int dlg_width = R.dimen.dlg_width;
    public static final int divider_h_1px = R.dimen.divider_h_1px;
}
