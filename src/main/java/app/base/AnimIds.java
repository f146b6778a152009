/*
 * Animation resource ids from the app's R, re-exported here under the same names.
 */
package app.base;

import com.belvevex.calligraphy.R;

public final class AnimIds {
    public static final int h_fragment_enter = R.anim.h_fragment_enter;
    public static final int h_fragment_exit = R.anim.h_fragment_exit;
    public static final int no_anim = R.anim.no_anim;
}
