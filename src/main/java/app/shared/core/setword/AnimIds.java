/*
 * Holds a single animation id from R; the private constructor blocks instances.
 */
package app.shared.core.setword;

import com.belvevex.calligraphy.R;

/**
 * The editor's animations.
 */
public final class AnimIds {
    public static final int setword_visable_gone_anim = R.anim.setword_visable_gone_anim;

    private AnimIds() {
    }
}
