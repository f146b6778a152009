/*
 * Renders Tombstone search results as a preview image, an author and name line and a star toggle
 * icon, and reports taps to one optional listener. Taps on the whole row and on the star icon are
 * told apart by the action code passed with the adapter position: 0 for the row, 1 for the star.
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

import com.belvevex.calligraphy.tombstone.bean.Tombstone;

import common.util.CollectionUtils;

import app.tombstone.DrawableIds;
import app.tombstone.LayoutRes;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class SearchBinder extends ItemViewBinder<Tombstone,SearchBinder.ViewHolder> {

    public ViewActionListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Tombstone item) {
        CollectionUtils.loadImage(holder.itemView, CollectionUtils.toGlideUrl(item.getImgUrl()),
                DrawableIds.place_holder_square, holder.preview);
        // Joins author and name with a middle dot, so author A and name B give A·B; string
        // concatenation shows a null part as the text null.
        holder.author.setText(item.getAuthor() + "·" + item.getName());
        // The icon follows isStar only on bind. A click does not flip it, so the item must change
        // and be rebound before the icon updates.
        holder.bookStar.setImageResource(item.isStar() ? DrawableIds.minus_fill :
                DrawableIds.plus_fill);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(LayoutRes.tombstone_search_result, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            ViewActionListener listener = onItemClickListener;
            if (listener != null) {
                listener.onAction(holder.getAdapterPosition(), v, 0);
            }
        });
        // The star view has its own listener, so a tap on it reports code 1 and does not also fire
        // the row's code 0.
        holder.bookStar.setOnClickListener(v -> {
            ViewActionListener listener = onItemClickListener;
            if (listener != null) {
                listener.onAction(holder.getAdapterPosition(), v, 1);
            }
        });
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView author;
        public ImageView bookStar;
        public ImageView preview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
