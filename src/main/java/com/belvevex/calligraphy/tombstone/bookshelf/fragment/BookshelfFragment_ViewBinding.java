/*
 * Fills the view fields of a BookshelfFragment from its root view and clears them again on unbind.
 * The constructor looks up each of the eight views by id with ButterKnife's
 * findRequiredViewAsType. That call throws when a view is absent or of another type, and the
 * quoted field name appears in its message.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.tombstone.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BookshelfFragment_ViewBinding implements Unbinder {
    public BookshelfFragment target;

    @UiThread
    public BookshelfFragment_ViewBinding(BookshelfFragment target, View source) {
        this.target = target;

        target.mBookshelfSrl = Utils.findRequiredViewAsType(source, ViewIds.fl_bookshelf_container, "field 'mBookshelfSrl'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.rv_main_bookshelf, "field 'mRecyclerView'", RecyclerView.class);
        target.mViewCopy = Utils.findRequiredViewAsType(source, ViewIds.vg_container, "field 'mViewCopy'", ViewGroup.class);
        target.mImageCopy = Utils.findRequiredViewAsType(source, ViewIds.iv_book_image_bookshelf, "field 'mImageCopy'", ImageView.class);
        target.mTextCopy = Utils.findRequiredViewAsType(source, ViewIds.tv_book_name_bookshelf, "field 'mTextCopy'", TextView.class);
        target.mIvCheckboxCopy = Utils.findRequiredViewAsType(source, ViewIds.iv_checkbox_bookshelf, "field 'mIvCheckboxCopy'", ImageView.class);
        target.mIvAlpha = Utils.findRequiredViewAsType(source, ViewIds.iv_alpha, "field 'mIvAlpha'", ImageView.class);
        target.mSavedCopy = Utils.findRequiredViewAsType(source, ViewIds.iv_saved_book, "field 'mSavedCopy'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookshelfFragment target = this.target;
        // unbind may run only once; target is cleared first, so a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its view references once its view is gone.
        target.mBookshelfSrl = null;
        target.mRecyclerView = null;
        target.mViewCopy = null;
        target.mImageCopy = null;
        target.mTextCopy = null;
        target.mIvCheckboxCopy = null;
        target.mIvAlpha = null;
        target.mSavedCopy = null;
    }
}
