package app.core.common.base;

import com.belvevex.calligraphy.R;

/** anim resources under the names its callers use. */
public final class AnimRes {
    public static final int no_anim = R.anim.no_anim;
}
