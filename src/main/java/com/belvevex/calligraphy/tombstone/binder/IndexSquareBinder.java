/*
 * Renders IndexSquareItem entries as a preview image and a name, and forwards clicks to an
 * optional listener. Sizing depends on itemWidth. At -1, onCreateViewHolder derives a 3:4 cell
 * from the parent width and the constructor's column settings into the shared itemSize, and each
 * bind applies it to the preview. Otherwise each bind only sets the item view's width to
 * itemWidth. Both creation and bind read itemWidth, so the value in force at creation decides
 * whether itemSize gets filled.
 */
package com.belvevex.calligraphy.tombstone.binder;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.tombstone.bean.IndexSquareItem;

import common.util.CollectionUtils;

import app.util.AddressData;
import app.tombstone.DrawableIds;
import app.tombstone.LayoutRes;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class IndexSquareBinder extends ItemViewBinder<IndexSquareItem,
        IndexSquareBinder.ViewHolder> {

    public ViewActionListener onItemClickListener;
    // -1 means the size is computed from the column layout
    public int itemWidth = -1;
    public int columnCount;
    public int spacing;
    public int padding;
    public Point itemSize;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IndexSquareItem item) {
        // Stores the item as the view's tag, so code that has only the view, such as the clicked
        // view v, can get the item back.
        holder.itemView.setTag(item);
        CollectionUtils.loadImage(holder.preview.getContext(), item.getImgUrl(),
                DrawableIds.tombstone_place_holder, holder.preview);
        holder.author.setText(item.getName());

        // Every bind applies the shared itemSize, so it reflects the parent width seen at the most
        // recent holder creation.
        if(itemWidth == -1) {
            AddressData.setSize(holder.preview, itemSize);
        } else {
            // In fixed-width mode only the width is set; the height stays as the layout gives it,
            // and itemSize stays at 0 by 0.
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.width = itemWidth;
            holder.itemView.setLayoutParams(params);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(LayoutRes.tombstone_item_tombstone, parent,
                false);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            ViewActionListener listener = onItemClickListener;
            if (listener != null) {
                listener.onAction(holder.getAdapterPosition(), v, 0);
            }
        });

        if(itemWidth == -1) {
            // This local float shadows the itemWidth field. For example, parent 1080, padding 24,
            // 2 columns and spacing 16 give (1080 - 48 - 16) / 2 = 508.
            float itemWidth = (parent.getWidth() - padding * 2f - (columnCount - 1) * spacing) /
                    columnCount;
            // The height is 4/3 of the width and both are truncated, so 508 gives 508 by 677.
            itemSize.set((int) itemWidth, (int) (itemWidth * 4 / 3f));
        }
        return holder;
    }

    public IndexSquareBinder(int columnCount, int spacing, int padding) {
        this.columnCount = columnCount;
        this.spacing = spacing;
        this.padding = padding;
        this.itemSize = new Point(0, 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView author;
        public ImageView preview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
