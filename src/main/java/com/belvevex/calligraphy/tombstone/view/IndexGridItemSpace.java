/*
 * Spaces a RecyclerView that mixes GridSection headers, grid cells and plain strings.
 * getItemOffsets works from the copy held in items, so setItems must get the same list and span
 * count the adapter uses. For a grid cell it finds the enclosing section, derives the cell's row
 * and column within it, and leaves left and right offsets to the base class.
 */
package com.belvevex.calligraphy.tombstone.view;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.tombstone.bean.Author;
import com.belvevex.calligraphy.tombstone.bean.GridItemMore;
import com.belvevex.calligraphy.tombstone.bean.GridSection;
import com.belvevex.calligraphy.tombstone.bean.IndexSquareItem;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;

import java.util.ArrayList;

public class IndexGridItemSpace extends GridSpaceItemDecoration {

    /**
     * When true, the first row under each section gets no top spacing.
     */
    public boolean topSpacingDisabled;
    public ArrayList<Object> items = new ArrayList<>();

    public IndexGridItemSpace(int verticalSpacing, int edgeSpacing, boolean includeEdge) {
        super(verticalSpacing, edgeSpacing, includeEdge);
    }

    public void setItems(ArrayList<?> items, int spanCount) {
        setItemsWithOptions(items, spanCount, false);
    }

    public void setItemsWithOptions(ArrayList<?> items, int spanCount, boolean disableTopSpacing) {
        this.items.clear();
        this.items.addAll(items);
        this.spanCount = spanCount;
        this.topSpacingDisabled = disableTopSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets start at zero, so positions outside the stored list and item types not handled
        // below get no spacing.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= items.size()) {
            return;
        }

        Object item = items.get(position);
        if (item instanceof GridItemMore || item instanceof Author || item instanceof IndexSquareItem) {
            // Maps section number to the list index of each GridSection header; rebuilt on every
            // call.
            SparseIntArray sections = new SparseIntArray();
            for (int i = 0, sectionNo = 0; i < items.size(); i++) {
                if (items.get(i) instanceof GridSection) {
                    sections.put(sectionNo++, i);
                }
            }

            // Picks the last header at or before position: with headers at 0 and 4, position 3
            // stops at index 1 and gets interval 0, while position 5 passes every header and keeps
            // the last, interval 1.
            int intervalIndex = sections.size() - 1;
            for (int index = 0; index < sections.size(); index++) {
                if (position <= sections.get(index)) {
                    intervalIndex = index - 1;
                    break;
                }
            }
            // 根据section和position计算出Grid布局内的position
            int gridPosition = position - ((intervalIndex > -1 && intervalIndex < sections.size()) ? sections.get(intervalIndex) : 0) - 1;
            // Continuing with spanCount 2: position 3 gives gridPosition 3 - 0 - 1 = 2, column 0
            // of the second row, so no top spacing; position 5 gives 5 - 4 - 1 = 0, the first row.
            int column = gridPosition % spanCount;
            outRect.bottom = verticalSpacing; // item bottom

            if (gridPosition / spanCount == 0 && !topSpacingDisabled) {
                outRect.top = verticalSpacing; // item top
            } else {
                outRect.top = 0;
            }

            super.computeHorizontalOffsets(outRect, position, column);
            return;
        }

        if (item instanceof String) {
            outRect.left = edgeSpacing; // item left
            outRect.right = edgeSpacing;
        }
    }
}
