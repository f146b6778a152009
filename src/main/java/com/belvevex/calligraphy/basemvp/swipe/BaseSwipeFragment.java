package com.belvevex.calligraphy.basemvp.swipe;

import android.content.Context;
import android.os.SystemClock;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * The swipe-back fragment that every screen fragment stands on: a drag from the left edge pops it.
 * onPageShow/onPageHide follow the fragment's visibility; pageStatistics counts its visible time.
 */
public abstract class BaseSwipeFragment extends SwipeBackFragment {

    public final PageStatistics pageStatistics = new PageStatistics();

    /** The time a page has been visible, across its shows. */
    public static class PageStatistics {
        public long shownAt = -1;
        public long visibleMillis;

        public void startPage() {
            if (shownAt < 0) shownAt = SystemClock.elapsedRealtime();
        }

        public void endPage() {
            if (shownAt < 0) return;
            visibleMillis += SystemClock.elapsedRealtime() - shownAt;
            shownAt = -1;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onPageShow();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onPageHide();
    }

    public void onPageShow() {
        pageStatistics.startPage();
    }

    public void onPageHide() {
        pageStatistics.endPage();
    }

    /** The host as a Context, from attach on (setword screens read it as mContext). */
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /** Alias of hideSoftInput (setword screens call it hideKeyboard). */
    public void hideKeyboard() {
        hideSoftInput();
    }
}
