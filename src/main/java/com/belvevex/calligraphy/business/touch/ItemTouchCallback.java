/*
 * Reorders RecyclerView rows by drag only and passes each drag event to an ItemTouchListener.
 * Long-press dragging is turned off, so a drag has to be started by other code. Swiping is
 * disabled. The drag start, each move and the drag end are forwarded to the listener, and the
 * first three adapter positions are pinned in place.
 */
package com.belvevex.calligraphy.business.touch;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public interface ItemTouchListener {
        void onDragFinished(RecyclerView.ViewHolder holder);
        boolean onDragStarted(RecyclerView.ViewHolder holder);
        boolean onItemMove(int fromPos, int toPos);
    }

    /**
     * This may be null, and every callback checks it before calling it, so with no listener a drag
     * still runs but no move is ever accepted.
     */
    public ItemTouchListener listener;

    public List<Object> items = new ArrayList<>();

    public void setListener(ItemTouchListener listener) {
        this.listener = listener;
    }

    /**
     * The given elements are copied into this callback's own list, so clearing or replacing the
     * caller's list later does not change this one.
     */
    public void setItems(List<Object> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Returning false stops ItemTouchHelper from starting a drag on long press, so a drag only
        // begins when something calls startDrag on the helper.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // The return value tells ItemTouchHelper whether the swap happened. For example, moving 5
        // to 3 is handed to the listener, while 4 to 2 is refused because the target is below 3.
        int fromPos = source.getAdapterPosition();
        int toPos = target.getAdapterPosition();

        // The first three items can not be moved
        if (fromPos >= 3 && toPos >= 3) {
                if (listener != null) {
                    return listener.onItemMove(fromPos, toPos);
                }
        }
        return false;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        // ItemTouchHelper passes a null holder when the interaction returns to idle, so this must
        // be checked before the switch.
        if (viewHolder == null) return;

        switch (actionState) {
            case ItemTouchHelper.ACTION_STATE_DRAG:
                if (listener != null) {
                    // The boolean the listener returns is not used here.
                    listener.onDragStarted(viewHolder);
                }
                break;
        }

    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // clearView runs once the touch interaction on this row has finished, which makes it the
        // drag-end signal for the listener.
        if (listener != null) {
            listener.onDragFinished(viewHolder);
        }

    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        viewHolder.getLayoutPosition();
        // 允许上下左右移动
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int  swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }
}
