/*
 * A NestedScrollView that decides, before a nested RecyclerView scrolls, whether this outer view
 * or the list gets the vertical delta. While the outer view can still move down, it takes the
 * whole delta and scrolls itself. Only when it has reached its bottom, or sits at its top while
 * the finger moves up, does the list get the delta. It also stops the list's fling when the fling
 * hits the end of either view, so momentum does not carry on past those edges.
 */
package com.belvevex.calligraphy.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public class MomentDetailLayout extends NestedScrollView {


    public MomentDetailLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed,
                                  int type) {
        // Lets the superclass offer the delta to its own nested parent first, before the checks
        // below.
        super.onNestedPreScroll(target, dx, dy, consumed, type);

        // canScrollVertically(1) asks about moving further down and (-1) about moving further up;
        // both flags describe this outer view.
        boolean isBottom = !canScrollVertically(1);
        boolean isTop = !canScrollVertically(-1);

        // Only a RecyclerView child is handled; for any other nested child only the superclass
        // behaviour applies.
        if (target instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) target;
            boolean isRvBottom = !rv.canScrollVertically(1);

            if (isBottom) {
                // 惯性滑动到底部时停止列表滚动
                if (isRvBottom && dy > 0) {
                    // TYPE_NON_TOUCH marks fling momentum, so a drag by the user is not stopped
                    // here.
                    if (type == ViewCompat.TYPE_NON_TOUCH) {
                        rv.stopScroll();
                    }

                }
            } else {
                // At the top, an upward delta is left to the list, while a downward delta moves
                // the outer view first.
                if (isTop) {
                    // An upward fling with the outer view at its top stops the list's fling.
                    if (dy < 0) {
                        if (type == ViewCompat.TYPE_NON_TOUCH) {
                            rv.stopScroll();
                        }
                    } else if (dy > 0) {
                        // Reporting the whole delta as consumed leaves none for the list; for
                        // example with dy = 30 the outer view scrolls 30 px and the list stays
                        // still.
                        consumed[0] = dx;
                        consumed[1] = dy;
                        scrollBy(0, dy);
                    }
                } else {
                    // Between top and bottom the outer view always takes the full delta, so the
                    // list cannot scroll until the outer view reaches its bottom.
                    consumed[0] = dx;
                    consumed[1] = dy;
                    scrollBy(0, dy);
                }
            }

        }

    }
}
