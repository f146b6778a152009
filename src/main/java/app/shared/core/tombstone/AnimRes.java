package app.shared.core.tombstone;

import com.belvevex.calligraphy.R;

/** anim resources under the names its callers use. */
public final class AnimRes {
    public static final int bookshelf_special_anim = R.anim.bookshelf_special_anim;
}
