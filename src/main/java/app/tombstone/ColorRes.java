package app.tombstone;

import com.belvevex.calligraphy.R;

/** color resources under the names its callers use. */
public final class ColorRes {
    public static final int divider = R.color.divider;
}
