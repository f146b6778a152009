/*
 * When constructed, fills WordGalleryFragment's pager field and its four action-button fields from
 * the given layout, using findRequiredViewAsType, which fails at once if an id is missing or the
 * view has another class. unbind sets all five fields and the stored target back to null. A second
 * call throws IllegalStateException, so each binding can be unbound only once.
 */
package com.belvevex.calligraphy.dictionary;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dictionary.ui.ViewIds;

public class WordGalleryFragment_ViewBinding implements Unbinder {
    public WordGalleryFragment target;

    @UiThread
    public WordGalleryFragment_ViewBinding(WordGalleryFragment fragment, View source) {
        this.target = fragment;

        fragment.mWordPager = Utils.findRequiredViewAsType(source, ViewIds.vp_dic_words_preview_pager, "field 'mWordPager'", ViewPager.class);
        fragment.mActionFlipIv = Utils.findRequiredViewAsType(source, ViewIds.iv_dic_gallery_action_flip, "field 'mActionFlipIv'", ImageView.class);
        fragment.mActionGridIv = Utils.findRequiredViewAsType(source, ViewIds.iv_dic_gallery_action_grid, "field 'mActionGridIv'", ImageView.class);
        fragment.mActionDownloadIv = Utils.findRequiredViewAsType(source, ViewIds.iv_dic_gallery_action_download, "field 'mActionDownloadIv'", ImageView.class);
        fragment.mActionLocationIv = Utils.findRequiredViewAsType(source, ViewIds.iv_dic_gallery_action_location, "field 'mActionLocationIv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WordGalleryFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target here is what makes a repeated unbind fail the null check above.
        this.target = null;

        fragment.mWordPager = null;
        fragment.mActionFlipIv = null;
        fragment.mActionGridIv = null;
        fragment.mActionDownloadIv = null;
        fragment.mActionLocationIv = null;
    }

}
