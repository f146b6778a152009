/*
 * Renders Author items in a RecyclerView grid as a name plus a circular avatar loaded by Glide,
 * and reports item clicks to an optional listener. onCreateViewHolder computes a square avatar
 * size from the parent's current width and the column settings given to the constructor. It writes
 * that size into the shared itemSize point and applies it to each new holder's avatar, so
 * onBindViewHolder only fills in text and image. The size is only as right as parent.getWidth() is
 * at the moment a holder is created.
 */
package com.belvevex.calligraphy.tombstone.binder;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.belvevex.calligraphy.tombstone.bean.Author;

import me.drakeet.multitype.ItemViewBinder;

import app.util.AddressData;
import app.tombstone.LayoutRes;
import app.callback2.ViewActionListener;

import common.util.CollectionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AuthorBinder extends ItemViewBinder<Author, AuthorBinder.ViewHolder> {

    /**
     * Read when the click happens, not when the holder is created, so a listener set or replaced
     * later still gets clicks from holders that already exist.
     */
    public ViewActionListener onItemClickListener;
    public int columnCount;
    public int spacing;
    public int padding;
    /**
     * One Point shared by all holders and overwritten on every onCreateViewHolder call;
     * AddressData.setSize receives this same instance each time.
     */
    public Point itemSize;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Author item) {
        holder.title.setText(item.getName());
        GlideUrl url = CollectionUtils.toGlideUrl(item.getAvatar());
        Glide.with(holder.itemView).load(url).into(holder.avatar);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                               @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(LayoutRes.tombstone_item_author, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            ViewActionListener listener = onItemClickListener;
            if (listener != null) {
                // Passes the adapter position at click time and action code 0, the only code this
                // binder sends.
                listener.onAction(holder.getAdapterPosition(), v, 0);
            }
        });

        // Width left for one column after both side paddings and the gaps between columns. For
        // example, parent 1080, padding 30, 3 columns and spacing 20 give (1080 - 60 - 40) / 3 =
        // 326.67.
        float itemWidth = (parent.getWidth() - padding * 2f - (columnCount - 1) * spacing) /
                columnCount;
        // Truncated and reduced by 2 pixels, so the example gives 324, used as both the width and
        // the height.
        int length = (int)itemWidth - 2;
        itemSize.set(length, length);
        AddressData.setSize(holder.avatar, itemSize);

        return holder;
    }

    /**
     * With columnCount 1 the spacing term drops out, since the gap count is columnCount - 1.
     */
    public AuthorBinder(int columnCount, int spacing, int padding) {
        this.columnCount = columnCount;
        this.spacing = spacing;
        this.padding = padding;
        this.itemSize = new Point(0, 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
