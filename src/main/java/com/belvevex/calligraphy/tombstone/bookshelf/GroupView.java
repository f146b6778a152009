/*
 * A RelativeLayout that shows up to four images in fixed top-left, top-right, bottom-left and
 * bottom-right slots inflated from a layout. Callers store URLs with setUrls and then call
 * loadImages, which fills slots in that order. clearImages empties all four drawables. Each
 * constructor path runs initViews, so the views and both lists exist before any other method is
 * called.
 */
package com.belvevex.calligraphy.tombstone.bookshelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import common.util.CollectionUtils;

import app.tombstone.ViewIds;
import app.tombstone.LayoutRes2;

import java.util.ArrayList;

public class GroupView extends RelativeLayout {
    public ImageView topLeftImage;
    public ImageView topRightImage;
    public ImageView bottomLeftImage;
    public ImageView bottomRightImage;

    public ArrayList<String> urls;
    /**
     * Holds the four image views in slot order; index i here pairs with index i in urls.
     */
    public ArrayList<ImageView> imageViews;

    public GroupView(Context context) {
        super(context);
        initViews();
    }

    public GroupView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so initViews runs exactly once, through the
        // three-argument constructor.
        this(context, attrs, 0);
    }

    public GroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void clearImages() {
        topLeftImage.setImageDrawable(null);
        topRightImage.setImageDrawable(null);
        bottomLeftImage.setImageDrawable(null);
        bottomRightImage.setImageDrawable(null);
    }

    public final void initViews(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, the layout's children are added to this view and the returned
        // view is this view, so the lookups below search this layout.
        View view = inflater.inflate(LayoutRes2.bookshelf_view_group, this, true);

        topLeftImage = view.findViewById(ViewIds.iv_image_top_left);
        topRightImage = view.findViewById(ViewIds.iv_image_top_right);
        bottomLeftImage = view.findViewById(ViewIds.iv_image_bottom_left);
        bottomRightImage = view.findViewById(ViewIds.iv_image_bottom_right);

        urls = new ArrayList<>();
        imageViews = new ArrayList<>();
        imageViews.add(topLeftImage);
        imageViews.add(topRightImage);
        imageViews.add(bottomLeftImage);
        imageViews.add(bottomRightImage);
    }

    public void loadImages() {
        Context context = getContext();
        // At most four URLs are loaded and any extra ones are ignored. With two URLs, the bottom
        // slots are not touched and keep whatever they showed before, unless clearImages was
        // called first.
        for (int i=0; i<urls.size() && i<4; i++) {
            CollectionUtils.loadImage(context, (Object) urls.get(i), imageViews.get(i));
        }
    }

    public void setUrls(ArrayList<String> urls) {
        // Elements are copied into this view's own list, so later changes to the caller's list
        // have no effect here; null leaves the list empty.
        this.urls.clear();
        if (null != urls) {
            this.urls.addAll(urls);
        }
    }
}
