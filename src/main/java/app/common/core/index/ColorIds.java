package app.common.core.index;

import com.belvevex.calligraphy.R;

/** color resources under the names its callers use. */
public final class ColorIds {
    public static final int index_card = R.color.index_card;
}
