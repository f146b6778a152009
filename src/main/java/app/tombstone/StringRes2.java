package app.tombstone;

import com.belvevex.calligraphy.R;

/** string resources under the names its callers use. */
public final class StringRes2 {
    public static final int tombstone_search = R.string.tombstone_search;
}
