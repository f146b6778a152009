package app.tombstone;

import com.belvevex.calligraphy.R;

/** anim resources under the names its callers use. */
public final class AnimRes {
    public static final int tombstone_enter_anim = R.anim.tombstone_enter_anim;
    public static final int tombstone_exit_anim = R.anim.tombstone_exit_anim;
}
