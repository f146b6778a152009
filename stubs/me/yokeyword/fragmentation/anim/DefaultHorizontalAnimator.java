/*
 * Stand-in for Fragmentation's DefaultHorizontalAnimator (not served here): slide in from the right.
 */
package me.yokeyword.fragmentation.anim;

import com.belvevex.calligraphy.R;

public class DefaultHorizontalAnimator extends FragmentAnimator {

    public DefaultHorizontalAnimator() {
        super(R.anim.h_fragment_enter, R.anim.h_fragment_exit, R.anim.h_fragment_pop_enter, R.anim.h_fragment_exit);
    }
}
