/*
 * Gives each topic item half the spacing on every side, so two neighbouring items end up one full
 * spacing apart. String entries of the fragment's topicItems get no offset, and neither do
 * positions outside it.
 */
package com.belvevex.calligraphy.daily;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Spacing around the topic chips of the topic search; the header row keeps none. */
public class ListSpacingDecoration extends RecyclerView.ItemDecoration {

    public final SteleSearchFragment fragment;
    public final int spacing;

    public ListSpacingDecoration(SteleSearchFragment fragment, int spacing) {
        this.fragment = fragment;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A position of -1, which a view being removed can report, or one past the end of
        // topicItems gets zero offsets instead of an index failure.
        if (position < 0 || position >= fragment.topicItems.size() || fragment.topicItems.get(position) instanceof String) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // For example, a spacing of 16 gives 8 on each side and 16 between neighbours; an odd
        // spacing loses a pixel to integer division.
        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
    }
}
