/*
 * Tracks the list's total vertical scroll in the fragment. Once that total passes the threshold,
 * it moves the search bar into the middle area of the navigation bar, and it takes the bar out
 * again when the user scrolls back.
 */
package app.tombstone;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.tombstone.TombstoneFragment;

public class HeaderScrollListener extends RecyclerView.OnScrollListener {

    public final TombstoneFragment fragment;
    public final int headerThreshold;

    public HeaderScrollListener(TombstoneFragment fragment, int headerThreshold) {
        this.fragment = fragment;
        this.headerThreshold = headerThreshold;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        fragment.scrollPosition += dy;
        // Clamped at zero so that overscroll cannot push the tracked position above the top; for
        // example, 20 plus a dy of -50 gives -30, which becomes 0.
        if (fragment.scrollPosition <= 0) fragment.scrollPosition = 0;
        if (fragment.scrollPosition <= headerThreshold) {
            FrameLayout middle = (FrameLayout) fragment.naviBar.getMiddleView();
            // The parent checks make each branch act only on a change, so repeated scroll events
            // never remove the bar twice or add it while it already sits in this container.
            if (fragment.searchBar.getParent() == middle) {
                middle.removeView(fragment.searchBar);
            }
        } else {
            FrameLayout middle = (FrameLayout) fragment.naviBar.getMiddleView();
            if (fragment.searchBar.getParent() != middle) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                // Margins equal to the widths of the left and right views keep the search bar
                // between them instead of overlapping them.
                lp.setMarginStart(fragment.naviBar.getLeftView().getWidth());
                lp.setMarginEnd(fragment.naviBar.getRightView().getWidth());
                fragment.searchBar.setLayoutParams(lp);
                middle.addView(fragment.searchBar);
            }
        }
    }

}
