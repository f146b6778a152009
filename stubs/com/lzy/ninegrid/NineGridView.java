/*
 * Stand-in for NineGridView (com.lzy.widget:ninegridview, not served here): a grid of up to nine
 * images, three a row (one image alone takes the size it is given), loaded by the process-wide
 * image loader that the app installs at start-up; a tap goes to the adapter.
 */
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Lays out at most nine thumbnails, each loaded through the static loader only if one was set, in
 * rows of three with a 6-pixel gap; it is hidden when the list is empty. For example, width 306
 * gives cells of (306-12)/3 = 98, so four images make 2 rows, 2*98+6 = 202 high. A single image
 * takes the full width, and the layout's fixed height when there is one.
 */
public class NineGridView extends ViewGroup {

    private static ImageLoader imageLoader;

    private NineGridViewAdapter adapter;
    private int gap = 6;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<ImageInfo> images = adapter.getImageInfo();
        for (int i = 0; i < Math.min(9, images.size()); i++) {
            ImageView imageView = adapter.generateImageView(getContext());
            final int index = i;
            imageView.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index, adapter.getImageInfo()));
            addView(imageView);
            if (imageLoader != null) imageLoader.onDisplayImage(getContext(), imageView, images.get(i).thumbnailUrl);
        }
        setVisibility(images.isEmpty() ? GONE : VISIBLE);
        requestLayout();
    }

    public NineGridViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = count == 1 ? width : (width - 2 * gap) / 3;
        int cellHeight = count == 1 && getLayoutParams() != null && getLayoutParams().height > 0 ? getLayoutParams().height : cell;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        int rows = (count + 2) / 3;
        setMeasuredDimension(width, count == 0 ? 0 : rows * cellHeight + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % 3) * (child.getMeasuredWidth() + gap);
            int top = (i / 3) * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
