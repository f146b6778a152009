/*
 * Holds three anim ids under their R names: the fragment exit, the pop enter and no_anim.
 */
package app.core.common.base;

import com.belvevex.calligraphy.R;

public final class Anims {
    public static final int h_fragment_exit = R.anim.h_fragment_exit;
    public static final int h_fragment_pop_enter = R.anim.h_fragment_pop_enter;
    public static final int no_anim = R.anim.no_anim;
}
