package app.core.base.widget;

import com.belvevex.calligraphy.R;

public final class Dimens {
    public static final int divider_h_1px = R.dimen.divider_h_1px;
}
