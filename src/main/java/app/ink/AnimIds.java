/*
 * Holds the single ink visible animation id under its R name.
 */
package app.ink;

import com.belvevex.calligraphy.R;

public final class AnimIds {
    public static final int ink_ink_visible_anim = R.anim.ink_ink_visible_anim;
}
