/*
 * Shows each LocalImage as a square thumbnail cell. When selectable is true, it adds a checkbox
 * and a dimming overlay driven by the item's selected flag. The cell size is computed in
 * onCreateViewHolder from the parent width and applied on every bind. An item whose getIndex() is
 * 0 shows an empty cell. Clicks report the current adapter position with action 0; long clicks go
 * to an ImagePostBinder.OnItemLongClickListener, whose return value decides whether the event is
 * consumed. Unlike ImagePostBinder, loads here keep Glide's default caching.
 */
package com.belvevex.calligraphy.business.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.common.base.media.R;
import app.postimage.LocalImage;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class CacheablePreviewBinder extends ItemViewBinder<LocalImage, CacheablePreviewBinder.ViewHolder> {

    public int spacing;
    public int spanCount;
    /**
     * This is 0 until the first onCreateViewHolder, and every bind applies it as both width and
     * height.
     */
    public int itemSize;
    /**
     * This is read during binding, so a change shows only on cells as they are next bound.
     */
    public boolean selectable;
    public ViewActionListener clickListener;
    public ImagePostBinder.OnItemLongClickListener longClickListener;

    public CacheablePreviewBinder(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LocalImage item) {

        if (selectable) {
            // One flag drives both the dim overlay and the checkbox image, so the two always
            // agree.
            boolean checked = item.selected;
            holder.checkboxIv.setVisibility(View.VISIBLE);
            holder.alphaIv.setVisibility(checked ? View.VISIBLE : View.GONE);
            holder.checkboxIv.setImageResource(checked ? R.drawable.checked : R.drawable.unchecked);
        } else {
            // Both overlays are hidden explicitly because a recycled holder may still show them
            // from an earlier selectable bind.
            holder.checkboxIv.setVisibility(View.GONE);
            holder.alphaIv.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams params = holder.uploadIv.getLayoutParams();
        // Assigning the same value to width and height forces a square; setLayoutParams asks for a
        // new layout.
        params.width = params.height = itemSize;
        holder.uploadIv.setLayoutParams(params);

        if (item.getIndex() == 0) {
            // Clearing cancels any Glide load still running for this recycled view, so an earlier
            // image cannot arrive into it later; the drawable is then emptied.
            Glide.with(holder.itemView).clear(holder.uploadIv);
            holder.uploadIv.setImageDrawable(null);
        } else {
            Glide.with(holder.itemView)
                    .load(item.path)
                    .override(itemSize, itemSize)
                    .placeholder(R.drawable.place_holder_square)
                    .into(holder.uploadIv);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.image_post_item_checkbox, parent, false);
        // For example, a 1080 px parent with spacing 12 and spanCount 3 gives (1080 - 12) / 3 =
        // 356.
        itemSize = (parent.getWidth() - spacing) / spanCount;
        final ViewHolder holder = new ViewHolder(v);
        v.setOnClickListener(itemView -> {
            int position = holder.getAdapterPosition();
            if (null != clickListener) {
                clickListener.onAction(position, itemView, 0);
            }
        });
        v.setOnLongClickListener(itemView -> {
            int position = holder.getAdapterPosition();
            if (null != longClickListener) {
                // A true result consumes the long click; with no listener the method returns
                // false, which leaves the event unhandled.
                return longClickListener.onItemLongClick(position, holder);
            }
            return false;
        });
        return holder;
    }

    /**
     * Its views are found directly with findViewById, so it needs no separate binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView uploadIv;
        public ImageView checkboxIv;
        public ImageView alphaIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            uploadIv = itemView.findViewById(R.id.iv_upload_item);
            alphaIv = itemView.findViewById(R.id.iv_alpha);
            checkboxIv = itemView.findViewById(R.id.iv_checkbox_bookshelf);
        }
    }
}
