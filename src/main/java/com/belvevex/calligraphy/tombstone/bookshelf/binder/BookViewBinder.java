/*
 * Renders BookBean items as bookshelf grid cells with a cover, a name, an optional checkbox with a
 * dimming overlay, and a saved marker. The constructor reads the screen width and two dimension
 * resources once. onCreateViewHolder uses them to size each cover to the column width at a 3:4
 * width-to-height ratio and sets up click and optional long-click handling. onBindViewHolder
 * applies each item's state. checkMode is read at bind time, so after toggling it the adapter has
 * to rebind; longClickEnabled is read only when holders are created.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.binder;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;

import common.util.CollectionUtils;

import app.util.DeviceUtils;
import app.util.AddressData;
import app.tombstone.DimenRes2;
import app.tombstone.DrawableIds;
import app.tombstone.LayoutRes2;
import app.tombstone.callback.HolderActionListener;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class BookViewBinder extends ItemViewBinder<BookBean, BookViewBinder.BookHolder> {

    public static class BookHolder extends RecyclerView.ViewHolder {
        // 墓碑封面
        public ImageView mIvBook;

        // 墓碑名称
        public TextView mTvBook;

        public FrameLayout mFlBookItem;

        // 选择状态
        public ImageView mIvCheckbox;

        /**
         * Shown only over checked items while in check mode.
         */
        public ImageView mIvAlpha;

        /**
         * Saved marker, visible only for items whose inDb is true.
         */
        public ImageView mIvSaved;

        public BookHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BookHolder holder, @NonNull BookBean item) {
        if (checkMode) {
            holder.mIvCheckbox.setVisibility(View.VISIBLE);
            // In check mode a checked item gets the overlay and the checked drawable; an unchecked
            // item hides the overlay and shows the unchecked drawable.
            holder.mIvAlpha.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
            holder.mIvCheckbox.setImageResource(item.isChecked() ? DrawableIds.checked : DrawableIds.unchecked);
        } else {
            holder.mIvCheckbox.setVisibility(View.GONE);
            holder.mIvAlpha.setVisibility(View.GONE);
        }

        if (item.isInDb()) {
            holder.mIvSaved.setVisibility(View.VISIBLE);
        } else {
            holder.mIvSaved.setVisibility(View.GONE);
        }

        holder.mTvBook.setText(item.getName());
        String url = CollectionUtils.formatUrl(item.getImgUrl());
        // The cover URL is formatted first, and the menu placeholder is passed to the loader along
        // with the view.
        CollectionUtils.loadImage(holder.itemView.getContext(), url, DrawableIds.tombstone_menu_place_holder, holder.mIvBook);
    }

    @NonNull
    @Override
    public BookHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(LayoutRes2.bookshelf_item_list_book, parent, false);
        final BookHolder holder = new BookHolder(view);
        // The long-click handler is attached only if long clicks were enabled at construction.
        // longClickListener must be set before holders are created, because it is called without a
        // null check.
        if (longClickEnabled) {
            holder.mIvBook.setOnLongClickListener(v -> {
                longClickListener.onHolderAction(holder);
                // Returning true consumes the long press, so the normal click handler does not
                // also fire.
                return true;
            });
        }
        // clickListener must be set before the first tap, because it is called without a null
        // check.
        holder.mIvBook.setOnClickListener(v -> {
            clickListener.onAction(holder.getAdapterPosition(), v, 0);
        });
        // Usable width is the screen minus both page gaps and the gaps between columns. Example:
        // 1080 - 2 * 32 - 24 * 2 = 968 for 3 columns; 968 / 3 + 0.5 = 323.17, truncated to 323.
        // The height is then 323 * 4 / 3 = 430 with integer division.
        float width = screenWidth - 2 * pageGap - gridHorizontalSpace * (spanCount-1);
        int itemWidth = (int) (width / spanCount + 0.5f);
        itemSize.set(itemWidth, itemWidth * 4 / 3);
        AddressData.setViewSize(holder.mIvBook, itemSize);
        AddressData.setViewSize(holder.mIvAlpha, itemSize);

        // The name view's height is twice the value AddressData.lineHeight returns for the current
        // text size, and its width is passed as -1.
        float dpTextSize = AddressData.lineHeight(holder.mTvBook.getTextSize());
        textSize.set(-1, (int) (dpTextSize * 2));
        AddressData.setViewSize(holder.mTvBook, textSize);
        return holder;
    }

    /**
     * screenWidth, pageGap and gridHorizontalSpace are in pixels and are read once in the
     * constructor.
     */
    public int screenWidth;
    /**
     * itemSize and textSize are single Points reused and overwritten each time a holder is
     * created.
     */
    public Point itemSize;
    public Point textSize;
    public int spanCount;
    public int pageGap;
    public int gridHorizontalSpace;
    public boolean checkMode = false;
    public boolean longClickEnabled;

    public BookViewBinder(Context context, int spanCount, boolean longClickEnabled) {
        // The dimension resources are converted to whole pixel sizes for the width calculation in
        // onCreateViewHolder.
        gridHorizontalSpace = context.getResources().getDimensionPixelSize(DimenRes2.tombstone_grid_horizontal_space);
        screenWidth = DeviceUtils.getScreenWidth(context);
        this.spanCount = spanCount;
        pageGap = context.getResources().getDimensionPixelSize(DimenRes2.page_horizontal_gap);
        itemSize = new Point();
        textSize = new Point();
        this.longClickEnabled = longClickEnabled;
    }

    public ViewActionListener clickListener;
    public HolderActionListener longClickListener;

    public void setClickListener(ViewActionListener clickListener) {
        this.clickListener = clickListener;
    }
}
