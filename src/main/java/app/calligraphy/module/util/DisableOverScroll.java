/*
 * Static helper that sets a RecyclerView's over-scroll mode to never, removing its edge effect.
 */
package app.calligraphy.module.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Turns off a list's over-scroll glow. */
public final class DisableOverScroll {

    private DisableOverScroll() {
    }

    public static void disableOverScroll(RecyclerView recyclerView) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
