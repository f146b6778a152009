/*
 * Renders WordInSlice entries as preview images and shows the checked state as the item view's
 * selected state plus inner padding on the image. The constructor reads the padding width once
 * from a dimension resource, so it needs a Context. Clicks go to an optional listener with the
 * adapter position and action code 0.
 */
package com.belvevex.calligraphy.tombstone.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.tombstone.bean.WordInSlice;

import common.util.CollectionUtils;

import app.tombstone.DimenRes;
import app.tombstone.DrawableIds;
import app.tombstone.LayoutRes;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class WordInSliceBinder extends ItemViewBinder<WordInSlice,
        WordInSliceBinder.ViewHolder> {

    public ViewActionListener onItemClickListener;
    /**
     * Holds a pixel offset, so the dimension is truncated to whole pixels; it is applied to all
     * four sides of checked previews.
     */
    public int borderWidth;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WordInSlice item) {
        String url = item.getImgUrl();
        CollectionUtils.loadImage(holder.preview, CollectionUtils.toGlideUrl(url),
                DrawableIds.place_holder_square,
                holder.preview);
        // Both the selected state and the padding are set on every bind, since a recycled view may
        // still carry another item's checked look.
        holder.itemView.setSelected(item.isChecked());
        int width;
        width = item.isChecked() ? borderWidth : 0;
        // Checked items get borderWidth on every side, shrinking the drawn image by that many
        // pixels on each edge; unchecked items get 0.
        holder.preview.setPadding(width, width, width, width);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(LayoutRes.tombstone_word_preview_item,
                parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            ViewActionListener listener = onItemClickListener;
            if (listener != null) {
                listener.onAction(holder.getAdapterPosition(), v, 0);
            }
        });
        return holder;
    }

    public WordInSliceBinder(Context context) {
        borderWidth = context.getResources().
                getDimensionPixelOffset(DimenRes.tombstone_detail_word_preview_border);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView preview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
