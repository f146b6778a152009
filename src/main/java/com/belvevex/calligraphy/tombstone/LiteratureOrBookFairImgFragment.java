/*
 * Displays one tombstone item's image in a PhotoView, loaded with Glide. The caller builds the
 * fragment through COMPANION.newInstance, which stores the item bean in the arguments.
 * onViewCreated reads the bean back, finds the image view through getCachedView and loads the
 * bean's image URL into it. Found views are kept in viewCache, which onDestroyView empties.
 */
package com.belvevex.calligraphy.tombstone;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.tombstone.bean.TombstoneItemDetailBean;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shows the image of a tombstone item in a zoomable view.
 */
public final class LiteratureOrBookFairImgFragment extends BaseFragment {

    public static final LiteratureOrBookFairImgFragment.Companion COMPANION = new LiteratureOrBookFairImgFragment.Companion((DefaultConstructorMarker)null);
    public TombstoneItemDetailBean itemDetail;
    /**
     * Maps a view id to the View found under the root view; it is created on first lookup and
     * emptied when the view is destroyed.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return LayoutIds.tombstone_fragment_item_img;
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        Bundle arguments = this.getArguments();
        // The key holds the whole TombstoneItemDetailBean, not a URL string. With no arguments or
        // no entry, itemDetail stays null and nothing is loaded.
        this.itemDetail = arguments != null ? (TombstoneItemDetailBean)arguments.getParcelable("arg_img_url") : null;
        TombstoneItemDetailBean detail = this.itemDetail;
        if (detail != null) {
            RequestManager requestManager = Glide.with(this.getContext());
            String imgUrl = detail.getImgUrl();
            PhotoView imageView = (PhotoView)this.getCachedView(ViewIds.iv_item_img);
            requestManager.load(imgUrl).into(imageView);
        }

    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here keeps a later onViewCreated from reusing children of the
        // destroyed hierarchy.
        LiteratureOrBookFairImgFragment.this.clearViewCache();
    }

    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cached = (View)this.viewCache.get(Integer.valueOf(id));
        View view = cached;
        // A null from findViewById is stored too, but because get also yields null, the lookup
        // simply repeats on the next call.
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            View found = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), found);
            view = found;
        }
        return view;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final LiteratureOrBookFairImgFragment newInstance(TombstoneItemDetailBean itemDetail){
            LiteratureOrBookFairImgFragment fragment = new LiteratureOrBookFairImgFragment();
            Bundle bundle = new Bundle();
            // Must use the same key that onViewCreated reads.
            bundle.putParcelable("arg_img_url", itemDetail);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
