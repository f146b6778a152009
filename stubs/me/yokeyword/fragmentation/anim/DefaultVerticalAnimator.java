/*
 * Stand-in for Fragmentation's DefaultVerticalAnimator (not served here): slide in from the bottom.
 */
package me.yokeyword.fragmentation.anim;

import com.belvevex.calligraphy.R;

public class DefaultVerticalAnimator extends FragmentAnimator {

    public DefaultVerticalAnimator() {
        super(R.anim.v_fragment_enter, R.anim.v_fragment_exit, R.anim.no_anim, R.anim.v_fragment_exit);
    }
}
