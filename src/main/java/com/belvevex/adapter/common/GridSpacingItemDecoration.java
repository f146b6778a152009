/*
 * Computes each cell's offsets in a grid. The only state is the four final settings, and each
 * cell's share of a gap depends only on its column, so the right share of one cell and the left
 * share of the next add up to hSpace. spanCount must be above zero, because it is used as a
 * divisor.
 */
package com.belvevex.adapter.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid of spanCount columns: hSpace between columns, vSpace between rows, and
 * with includeEdge the same gaps along the outer edges too.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int hSpace;
    public final int vSpace;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int hSpace, int vSpace, boolean includeEdge) {
        this.spanCount = spanCount;
        this.hSpace = hSpace;
        this.vSpace = vSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position, which is -1, so it gets no
        // offsets.
        if (position < 0) return;
        int column = position % spanCount;
        if (includeEdge) {
            // For example, with 3 columns and hSpace 30, the left/right shares are 30/10, 20/20
            // and 10/30, so the outer edges and each inner gap are all 30.
            outRect.left = hSpace - column * hSpace / spanCount;
            outRect.right = (column + 1) * hSpace / spanCount;
            // Only the first row gets a top gap. Every row gets a bottom gap, so each gap between
            // rows is a single vSpace.
            if (position < spanCount) outRect.top = vSpace;
            outRect.bottom = vSpace;
        } else {
            // With 3 columns and hSpace 30, the left/right shares are 0/20, 10/10 and 20/0, so the
            // edges are 0 and each inner gap is 30.
            outRect.left = column * hSpace / spanCount;
            outRect.right = hSpace - (column + 1) * hSpace / spanCount;
            if (position >= spanCount) outRect.top = vSpace;
        }
    }
}
