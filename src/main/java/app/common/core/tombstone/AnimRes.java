package app.common.core.tombstone;

import com.belvevex.calligraphy.R;

/** anim resources under the names its callers use. */
public final class AnimRes {
    public static final int bookshel_thumbnails_gone_anim = R.anim.bookshel_thumbnails_gone_anim;
}
