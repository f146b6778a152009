package app.calligraphy.module.daily;

import com.belvevex.calligraphy.R;

/** Arrays of the daily home. */
public final class ArrayIds {
    public static final int daily_navi_labels = R.array.daily_navi_labels;
}
