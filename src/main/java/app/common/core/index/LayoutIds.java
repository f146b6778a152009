package app.common.core.index;

import com.belvevex.calligraphy.R;

/** layout resources under the names its callers use. */
public final class LayoutIds {
    public static final int index_root_module_card = R.layout.index_root_module_card;
}
