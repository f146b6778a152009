package com.belvevex.calligraphy.basemvp.swipe;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * The swipe-back fragment that every screen fragment stands on: a drag from the left edge pops it.
 */
public abstract class BaseSwipeFragment extends SwipeBackFragment {
}
