/*
 * Renders TombstoneSlice entries as a preview image with a 1-based index label, and passes item
 * clicks to an optional listener with the adapter position and action code 0. The label is
 * computed from the holder's position at bind time, not from the item.
 */
package com.belvevex.calligraphy.tombstone.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.tombstone.bean.TombstoneSlice;

import common.util.CollectionUtils;

import app.tombstone.DrawableIds;
import app.tombstone.LayoutRes;
import app.callback2.ViewActionListener;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class TombstoneMenuBinder extends ItemViewBinder<TombstoneSlice,
        TombstoneMenuBinder.ViewHolder> {

    public ViewActionListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TombstoneSlice item) {
        String url = item.getImgUrl();
        CollectionUtils.loadImage(holder.preview, CollectionUtils.toGlideUrl(url),
                DrawableIds.tombstone_volume_holder, holder.preview);
        // Position 0 shows 1. Locale.ENGLISH keeps ASCII digits whatever the device locale. Rows
        // already bound are not renumbered when items are inserted or removed before them unless
        // they are bound again.
        holder.index.setText(String.format(Locale.ENGLISH, "%d", holder.getAdapterPosition() + 1));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(LayoutRes.tombstone_menu_preview_item,
                parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            ViewActionListener listener = onItemClickListener;
            if (listener != null) {
                // Passes the adapter position at click time and action code 0.
                listener.onAction(holder.getAdapterPosition(), v, 0);
            }
        });
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView index;
        public ImageView preview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
