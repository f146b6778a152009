package com.belvevex.calligraphy.dictionary.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every item gets a left gap of dividerSize; a right gap is added only to the last item of a
 * LinearLayoutManager list.
 */
public class MultiWordDivider extends RecyclerView.ItemDecoration {

    public int dividerSize;

    public MultiWordDivider(int size) {
        dividerSize = size;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        outRect.left = dividerSize;
        outRect.top = 0;
        outRect.right = 0;
        outRect.bottom = 0;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int itemPosition = parent.getChildAdapterPosition(view);

            // With no adapter the last index is -1, which equals RecyclerView.NO_POSITION when
            // the view has no adapter position, so the right gap still applies then.
            int lastItemPosition = (parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0) - 1;

            if (itemPosition == lastItemPosition) {
                outRect.right = dividerSize;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
