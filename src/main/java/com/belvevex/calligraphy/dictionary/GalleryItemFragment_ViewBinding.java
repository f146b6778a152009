/*
 * When constructed, finds the three views of GalleryItemFragment's layout by id and writes them
 * straight into its public fields. findRequiredViewAsType fails at once if an id is missing or the
 * view has another class. unbind sets those fields and the stored target back to null, and a
 * second call throws IllegalStateException.
 */
package com.belvevex.calligraphy.dictionary;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.widget.view.MiGridView;
import uk.co.senab.photoview.PhotoView;

import app.dictionary.ui.ViewIds;

public class GalleryItemFragment_ViewBinding implements Unbinder {
    public GalleryItemFragment target;

    @UiThread
    public GalleryItemFragment_ViewBinding(GalleryItemFragment target, View source) {
        this.target = target;

        target.mWordView = Utils.findRequiredViewAsType(source, ViewIds.phv_dic_word_single_preview, "field 'mWordView'", PhotoView.class);
        target.mWordGridCoverIv = Utils.findRequiredViewAsType(source, ViewIds.mgv_dic_gallery_cover_grid, "field 'mWordGridCoverIv'", MiGridView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, ViewIds.web_dic_word_gallery_item, "field 'mWebView'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GalleryItemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWordView = null;
        target.mWordGridCoverIv = null;
        target.mWebView = null;
    }
}
