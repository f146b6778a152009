/*
 * Draws one square grid cell per ImagePickInfo and keeps an ordered multi-selection capped at
 * maxCount. selectedPositions holds adapter positions in the order they were picked, and each
 * cell's badge shows its 1-based place in that list. onCreateViewHolder computes the cell width
 * and wires both the badge and the thumbnail to toggleSelection. toggleSelection adds or removes a
 * position and rebinds the cells whose numbers shift; only a toggle that succeeds is reported to
 * pickClickListener. Each item's checked flag drives the badge state and the cover, but
 * toggleSelection does not change it.
 */
package com.belvevex.calligraphy.business.picker.binder;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.business.picker.bean.ImagePickInfo;

import app.common.base.media.R;
import app.util.AddressData;
import app.callback2.ViewActionListener;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class ImagePickBinder extends ItemViewBinder<ImagePickInfo, ImagePickBinder.ViewHolder> {

    /**
     * Cell edge in pixels; it is 0 until the first onCreateViewHolder and is recomputed on every
     * later creation.
     */
    public int itemWidth = 0;
    public int spanCount;
    public int spacing;
    /**
     * While this is left at 0, every new pick hits the limit, since any size is at least 0.
     */
    public int maxCount;
    public OnLimitReachedListener limitReachedListener;
    public ViewActionListener pickClickListener;
    /**
     * Kept in pick order, not sorted: picking position 5 and then position 2 gives [5, 2], so
     * their badges read 1 and 2.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList<>();

    public ImagePickBinder(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ImagePickInfo item) {
        AddressData.setSize(holder.pickPreviewIv, new Point(itemWidth, itemWidth));
        AddressData.setSize(holder.previewCoverIv, new Point(itemWidth, itemWidth));

        final int position = holder.getAdapterPosition();
        // A cell's badge number is its index in pick order plus one; a cell that is not picked
        // gets empty text.
        final int index = selectedPositions.indexOf(position);
        if (index < 0) {
            holder.pickIndexTv.setText(null);
        } else {
            holder.pickIndexTv.setText(String.valueOf(index + 1));
        }
        // The selected state and the cover follow item.checked, which is kept apart from
        // selectedPositions.
        holder.pickIndexTv.setSelected(item.isChecked());
        holder.previewCoverIv.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        // override asks Glide to decode at cell size rather than at the source image's full
        // resolution.
        Glide.with(holder.itemView)
                .load(item.getPath())
                .placeholder(R.drawable.place_holder_square)
                .override(itemWidth, itemWidth)
                .into(holder.pickPreviewIv);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.image_pick_item, parent, false);
        // For example, a 1080 px parent with spacing 12 and spanCount 4 gives (1080 - 36) / 4 =
        // 261 with integer division; a parent not yet laid out has width 0, which gives a zero or
        // negative width.
        itemWidth = (parent.getWidth() - spacing * (spanCount - 1)) / spanCount;
        final ViewHolder holder = new ViewHolder(v);
        holder.pickIndexTv.setOnClickListener(view -> {
            // The toggle runs even when no listener is set; the badge reports action 2 and the
            // thumbnail (below) reports action 1.
            if (toggleSelection(holder) && null != pickClickListener) {
                final int position = holder.getAdapterPosition();
                pickClickListener.onAction(position, view, 2);
            }
        });
        holder.pickPreviewIv.setOnClickListener(view -> {
            if (toggleSelection(holder) && null != pickClickListener) {
                final int position = holder.getAdapterPosition();
                pickClickListener.onAction(position, view, 1);
            }
        });
        return holder;
    }

    /**
     * Returns false only when a new pick is refused at the limit; deselecting is always allowed.
     */
    public final boolean toggleSelection(ViewHolder holder) {
        int position = holder.getAdapterPosition();
        int selectIndex = selectedPositions.indexOf(position);
        // This check only applies to positions not yet picked, so a full list still lets the user
        // remove entries.
        if (selectIndex < 0 && selectedPositions.size() >= maxCount) {
            if (null != limitReachedListener) {
                limitReachedListener.onLimitReached(maxCount);
            }
            return false;
        }
        RecyclerView.Adapter adapter = getAdapter();
        if (selectIndex < 0) {
            selectedPositions.add(position);
        } else {
            // This calls remove(int), which removes by index, not by Integer value, so it drops
            // the entry at selectIndex.
            selectedPositions.remove(selectIndex);
            // Every later pick moves up one place, so those cells are rebound to renumber:
            // removing index 0 from [5, 2, 8] leaves [2, 8] and notifies positions 2 and 8, whose
            // badges become 1 and 2.
            for (int i = selectIndex; i < selectedPositions.size(); i++) {
                adapter.notifyItemChanged(selectedPositions.get(i));
            }
        }
        return true;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView pickPreviewIv;
        public ImageView previewCoverIv;
        public TextView pickIndexTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with maxCount when a new pick is refused because the selection is full.
     */
    public interface OnLimitReachedListener {

        /**
         * <i>maxCount</i>:最大选择个数
         */
        void onLimitReached(int maxCount);
    }
}
