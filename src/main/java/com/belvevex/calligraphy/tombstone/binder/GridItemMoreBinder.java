/*
 * Renders a "more" entry as a title with an arrow image inside a container, styled by the
 * binder-wide style field, and forwards clicks to an optional listener. style is read on every
 * bind, so changing it affects rows bound afterwards, not rows already on screen. Style 1 gives a
 * centered title, no container background and one arrow drawable. Every other value gives a
 * start-aligned title, a divider-colored background and another drawable.
 */
package com.belvevex.calligraphy.tombstone.binder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.tombstone.bean.GridItemMore;

import app.tombstone.ColorRes;
import app.tombstone.DrawableIds;
import app.tombstone.LayoutRes;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class GridItemMoreBinder extends ItemViewBinder<GridItemMore,
        GridItemMoreBinder.ViewHolder> {
    /**
     * 0 and 1 are the values tested in onBindViewHolder. Any nonzero value sizes the arrow as 1
     * does, but only exactly 1 gets the centered look.
     */
    public int style;
    public ViewActionListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GridItemMore item) {
        holder.title.setText(item.getMoreText());
        // Changes the arrow's existing params and sets them back so the view requests a new
        // layout. Style 0 makes the arrow wrap its content in both directions; any other value
        // makes it fill its parent in both.
        ViewGroup.LayoutParams params = holder.arrow.getLayoutParams();
        params.width = style == 0 ?
                ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = style != 0 ?
                ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.arrow.setLayoutParams(params);

        if(style == 1) {
            // The background is cleared explicitly because views are recycled: a row last bound in
            // the other style would otherwise keep the divider color.
            holder.imageContainer.setBackground(null);
            holder.arrow.setImageResource(DrawableIds.author_more);
            holder.title.setGravity(Gravity.CENTER);
        } else {
            holder.imageContainer.setBackgroundResource(ColorRes.divider);
            holder.arrow.setImageResource(DrawableIds.tombstone_more);
            holder.title.setGravity(Gravity.START);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(LayoutRes.tombstone_item_more,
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
        public ImageView arrow;
        public LinearLayout imageContainer;
        public TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
