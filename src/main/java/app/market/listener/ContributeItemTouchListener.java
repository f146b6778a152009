/*
 * Handles drag gestures on the contribute fragment's list. A move edits the fragment's shared
 * items list and tells its adapter about the move. A move is taken only when the target slot holds
 * a LocalImage, so images can be reordered among themselves but not dropped onto other rows. While
 * an image row is dragged, the row and its image are shown slightly larger.
 */
package app.market.listener;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.market.ViewIds;
import app.postimage.LocalImage;

import com.belvevex.calligraphy.business.post.ImagePostBinder;
import com.belvevex.calligraphy.business.touch.ItemTouchCallback;
import com.belvevex.calligraphy.market.fragment.ContributeFragment;

public class ContributeItemTouchListener implements ItemTouchCallback.ItemTouchListener {

    public final ContributeFragment fragment;

    public ContributeItemTouchListener(ContributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The target is checked before anything is removed, so toPosition still indexes the list
        // as the adapter shows it; returning false turns the move down.
        if (!(fragment.items.get(toPosition) instanceof LocalImage)) {
            return false;
        }

        Object item = fragment.items.remove(fromPosition);
        if (item instanceof LocalImage) {
            fragment.items.add(toPosition, item);
            fragment.adapter.notifyItemMoved(fromPosition, toPosition);
        }

        return true;
    }

    @Override
    public boolean onDragStarted(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ImagePostBinder.ViewHolder) {
            ImageView imageView = viewHolder.itemView.findViewById(ViewIds.iv_upload_item);
            // The row and its inner image view are both enlarged by 10% (scale 1.1).
            imageView.setScaleX(1.1f);
            imageView.setScaleY(1.1f);
            viewHolder.itemView.setScaleX(1.1f);
            viewHolder.itemView.setScaleY(1.1f);
        }
        return false;
    }

    @Override
    public void onDragFinished(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ImagePostBinder.ViewHolder) {
            ImageView imageView = viewHolder.itemView.findViewById(ViewIds.iv_upload_item);
            // Puts back the normal 1.0 scale for the same holder type that onDragStarted enlarged
            // to 1.1.
            imageView.setScaleX(1.0f);
            imageView.setScaleY(1.0f);
            viewHolder.itemView.setScaleX(1.0f);
            viewHolder.itemView.setScaleY(1.0f);
        }
    }
}
