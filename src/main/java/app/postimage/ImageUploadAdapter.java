/*
 * Binds every item in a multitype list to the same square "add image" tile: a plus icon centered
 * on a light grey background, whatever the item is. Holders are inflated from image_post_item,
 * clicks report the adapter position to the listener, and the tile size is computed when a holder
 * is created and applied on each bind.
 */
package app.postimage;

import android.graphics.Color;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.LayoutRes2;
import app.glide.ViewIds;
import app.util.AddressData;
import app.res.style.DrawableIds;
import app.res.style.DrawableRes2;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class ImageUploadAdapter extends ItemViewBinder {

    public ViewActionListener listener;
    public Point size;
    public int spacing;
    public int spanCount;

    public ImageUploadAdapter(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(LayoutRes2.image_post_item, parent, false);
        ThumbnailHolder holder = new ThumbnailHolder(v);
        v.setBackgroundResource(DrawableRes2.divider);
        v.setOnClickListener((view) -> {
            // Read at click time rather than creation, so the position reflects later inserts or
            // removals; it can be RecyclerView.NO_POSITION while the holder is being removed.
            int position = holder.getAdapterPosition();
            if (listener != null)
                listener.onAction(position, view, 0);
        });
        // Parent width minus one spacing, shared across the spans: 1080 px, spacing 30, 3 spans
        // gives 350 px squares. spanCount must be non-zero, and an unmeasured parent of width 0
        // yields zero-sized tiles.
        int itemWidth = (parent.getWidth() - spacing) / spanCount;
        size = new Point(itemWidth, itemWidth);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        ThumbnailHolder holder = (ThumbnailHolder) viewHolder;
        // size is one shared field, set by the most recent onCreateViewHolder and applied to every
        // bound holder.
        AddressData.setSize(holder.thumbnail, size);
        holder.thumbnail.setImageResource(DrawableIds.publish_plus);
        holder.thumbnail.setBackgroundColor(Color.parseColor("#EFEFEF"));
        holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public static class ThumbnailHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public ThumbnailHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(ViewIds.iv_upload_item);
        }
    }
}
