/*
 * Binds WordInSlice search results into a RecyclerView grid through the multitype ItemViewBinder
 * contract. onCreateViewHolder inflates each cell, makes its preview square the screen width
 * divided by spanCount, and attaches a click that reports to clickListener. onBindViewHolder then
 * loads the item's formatted image URL into that preview. The constructor reads the screen width
 * once, so cell size follows the width at the time the binder was built.
 */
package com.belvevex.calligraphy.tombstone.binder;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.tombstone.bean.WordInSlice;

import common.util.CollectionUtils;

import app.util.DeviceUtils;
import app.tombstone.DrawableIds;
import app.tombstone.ViewIds;
import app.tombstone.LayoutRes2;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 文字搜索结果绑定
 *
 */
public class WordSearchResultBinder extends ItemViewBinder<WordInSlice, WordSearchResultBinder.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPreview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The preview view is looked up once per holder, so binding a new item does no view
            // search.
            ivPreview = itemView.findViewById(ViewIds.iv_tombstone_word_preview);
        }
    }

    public int screenWidth;
    public int spanCount;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WordInSlice item) {
        // The raw image URL goes through CollectionUtils.formatUrl first; the square placeholder
        // is passed to the loader along with the target view.
        String url = CollectionUtils.formatUrl(item.getImgUrl());
        CollectionUtils.loadImage(holder.itemView, url, DrawableIds.place_holder_square, holder.ivPreview);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View view = inflater.inflate(LayoutRes2.tombstone_word_preview_search_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // clickListener is read when the click happens, not here, so a listener assigned after
        // holders exist still receives clicks. While it is null, clicks are ignored; otherwise it
        // gets the adapter position, the clicked view and action code 0.
        view.setOnClickListener(v -> {
            if (null != clickListener) {
                clickListener.onAction(holder.getAdapterPosition(), v, 0);
            }
        });
        ViewGroup.LayoutParams layoutParams = holder.ivPreview.getLayoutParams();
        // Integer division sets both sides to the same value, for example 1080 / 4 = 270 px. With
        // spanCount 7 the side is 1080 / 7 = 154, so 2 px of width stay unused. A spanCount of 0
        // throws ArithmeticException here.
        layoutParams.width = layoutParams.height = screenWidth / spanCount;
        holder.ivPreview.setLayoutParams(layoutParams);
        return holder;
    }

    public WordSearchResultBinder(Context context, int spanCount) {
        this.spanCount = spanCount;

        Point point = new Point();
        // DeviceUtils.getScreenSize fills the Point, and only its x is kept as the width.
        DeviceUtils.getScreenSize(context, point);
        screenWidth = point.x;
    }

    public ViewActionListener clickListener;
}
