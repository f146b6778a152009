/*
 * Shows each LocalImage as a square thumbnail in a grid, sized from the parent width when a holder
 * is created. Items whose getIndex() is 0 are drawn as an empty cell by cancelling any Glide
 * request and removing the drawable. Thumbnails load with both Glide's disk cache and memory cache
 * turned off, so each bind decodes the file at path again. Clicks pass the adapter position with
 * action 0 to clickListener. Long clicks go to OnItemLongClickListener, which
 * CacheablePreviewBinder also uses.
 */
package com.belvevex.calligraphy.business.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.base.media.R;
import app.postimage.LocalImage;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class ImagePostBinder extends ItemViewBinder<LocalImage, ImagePostBinder.ViewHolder> {

    public int spacing;
    public int spanCount;

    /**
     * This is 0 until onCreateViewHolder has run; bindings that happen before then would size the
     * cell to 0.
     */
    public int itemSize;
    public ViewActionListener clickListener;
    public OnItemLongClickListener longClickListener;

    public ImagePostBinder(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LocalImage item) {

        ViewGroup.LayoutParams params = holder.uploadIv.getLayoutParams();
        params.width = params.height = itemSize;
        holder.uploadIv.setLayoutParams(params);

        // A zero index gets an empty cell: clearing stops a recycled view from receiving a late
        // load of another image.
        if (item.getIndex() == 0) {
            Glide.with(holder.itemView).clear(holder.uploadIv);
            holder.uploadIv.setImageDrawable(null);
        } else {
            // With disk and memory caching skipped, a file rewritten at the same path shows its
            // current contents rather than a cached copy, at the cost of decoding again on every
            // bind.
            Glide.with(holder.itemView)
                    .load(item.path)
                    .override(itemSize, itemSize)
                    .placeholder(R.drawable.place_holder_square)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(holder.uploadIv);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.image_post_item, parent, false);
        // For example, a 720 px parent with spacing 8 and spanCount 4 gives (720 - 8) / 4 = 178
        // with integer division.
        itemSize = (parent.getWidth() - spacing) / spanCount;
        final ViewHolder holder = new ViewHolder(v);
        v.setOnClickListener(itemView -> {
            // The position is read when the click happens, because holders are recycled; it may be
            // RecyclerView.NO_POSITION during a removal.
            int position = holder.getAdapterPosition();
            if (null != clickListener) {
                clickListener.onAction(position, itemView, 0);
            }
        });
        v.setOnLongClickListener(itemView -> {
            int position = holder.getAdapterPosition();
            // The listener's result is returned as is; when no listener is set, false leaves the
            // long click unconsumed.
            if (null != longClickListener) {
                return longClickListener.onItemLongClick(position, holder);
            }
            return false;
        });
        return holder;
    }

    /**
     * Implementations return true to consume the long click; the holder is passed along with its
     * adapter position.
     */
    public interface OnItemLongClickListener {

        boolean onItemLongClick(int position, RecyclerView.ViewHolder holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView uploadIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            uploadIv = itemView.findViewById(R.id.iv_upload_item);
        }
    }
}
