/*
 * Spaces the items of a RecyclerView grid with spanCount columns, taking each item to fill one
 * column in adapter order. getItemOffsets derives the column from the position and applies
 * computeVerticalOffsets. When includeEdge is set, it then lets computeHorizontalOffsets overwrite
 * left and right so the outer edges use edgeSpacing. space, verticalSpacing and edgeSpacing start
 * equal, and the setters change the last two.
 */
package com.belvevex.calligraphy.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int edgeSpacing;
    public int space;
    public int verticalSpacing;
    public boolean includeEdge;
    public int spanCount;

    public GridSpaceItemDecoration(int spanCount, int space) {
        this.edgeSpacing = this.verticalSpacing = this.space = space;
        this.spanCount = spanCount;
        includeEdge = false;
    }

    /**
     * @param spanCount   要分割的列
     * @param space       间距(px)
     * @param includeEdge 是否需要边距
     */
    public GridSpaceItemDecoration(int spanCount, int space, boolean includeEdge) {
        this.edgeSpacing = this.verticalSpacing = this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    public void setEdgeSpacing(int spacing) {
        this.edgeSpacing = spacing;
    }

    /**
     * 计算垂直补偿
     *
     * @param outRect
     * @param position 位置
     * @param column   所占的列：0-left,1-middle,2-right
     */
    public void computeVerticalOffsets(@NonNull Rect outRect, int position, int column) {
        if (includeEdge) {
            // For spanCount 3 and space 30 with edgeSpacing equal to space, the left and right
            // insets of columns 0, 1 and 2 are 30/10, 20/20 and 10/30. Each column therefore loses
            // 40 pixels, and neighbours are 30 apart.
            outRect.left = (edgeSpacing != space) ? ((column == 0) ? edgeSpacing : space) - column * space / spanCount
                    : space - column * space / spanCount;
            outRect.right = column == spanCount - 1 ? edgeSpacing : (column + 1) * space / spanCount;
            // Only the first row gets a top inset, so the vertical gaps are not doubled between
            // rows.
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            outRect.bottom = verticalSpacing;    // item bottom
            // Without edges, for spanCount 3 and space 30, the insets are 0/20, 10/10 and 20/0, so
            // each gap is 30 and the outer edges are flush.
            outRect.left = column * space / spanCount; // item left
            outRect.right = space - (column + 1) * space / spanCount;  //item right
        }
    }

    /**
     * compute horizontal spacing
     *
     * @param outRect
     * @param position position
     * @param column   所占的列数
     */
    public void computeHorizontalOffsets(@NonNull Rect outRect, int position, int column) {
        if (0 == column) {
            outRect.left = edgeSpacing;
            // For spanCount 3, space 30 and edgeSpacing 12, column 0 gets 12/16, column 1 gets
            // 14/14 and column 2 gets 16/12. Each column loses 28 pixels and every gap is 30. With
            // a single column, this branch alone gives edgeSpacing on both sides.
            outRect.right = (int) ((space * (spanCount - 1.0f) - edgeSpacing * (spanCount - 2.0f)) / spanCount);

        } else if (column == spanCount - 1) {
            outRect.left = (int) ((space * (spanCount - 1.0f) - edgeSpacing * (spanCount - 2.0f)) / spanCount);
            outRect.right = edgeSpacing;

        } else {
            outRect.left = (int) (((spanCount - 2.0f * column) * edgeSpacing + column * space) / spanCount);
            outRect.right = (int) (((2.0f * column + 2 - spanCount) * edgeSpacing + (spanCount - 1.0f - column) * space) / spanCount);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The rect is cleared first, because computeVerticalOffsets sets top only for the first
        // row.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);// 项目位置
        // For example, position 7 in three columns is column 1.
        int column = position % spanCount; // 项目所在的列

        computeVerticalOffsets(outRect, position, column);
        if (includeEdge) {
            computeHorizontalOffsets(outRect, position, column);
        }
    }
}
