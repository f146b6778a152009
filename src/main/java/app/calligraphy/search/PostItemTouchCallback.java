package app.calligraphy.search;

import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.business.touch.ItemTouchCallback;
import com.belvevex.calligraphy.daily.DailyPostFragment;

import java.util.Collections;

/**
 * Drag-reorder of the picked images on the publish page: the three fixed slots and the trailing
 * plus item stay where they are, and the picked images (publishing reads selectedImages) follow
 * the grid's order.
 */
public class PostItemTouchCallback implements ItemTouchCallback.ItemTouchListener {

    public final DailyPostFragment fragment;

    public PostItemTouchCallback(DailyPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDragStarted(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition() >= 3 && !(fragment.items.get(holder.getAdapterPosition()) instanceof String);
    }

    @Override
    public boolean onItemMove(int fromPos, int toPos) {
        if (fromPos < 3 || toPos < 3 || toPos >= fragment.items.size()
                || fragment.items.get(fromPos) instanceof String || fragment.items.get(toPos) instanceof String) {
            return false;
        }
        Collections.swap(fragment.items, fromPos, toPos);
        Collections.swap(fragment.selectedImages, fromPos - 3, toPos - 3);
        fragment.uploadAdapter.notifyItemMoved(fromPos, toPos);
        return true;
    }

    @Override
    public void onDragFinished(RecyclerView.ViewHolder holder) {
        fragment.touchCallback.setItems(fragment.items);
    }
}
