package app.tombstone;

import com.belvevex.calligraphy.R;

/** dimen resources under the names its callers use. */
public final class DimenRes {
    public static final int tombstone_detail_word_preview_border = R.dimen.tombstone_detail_word_preview_border;
}
