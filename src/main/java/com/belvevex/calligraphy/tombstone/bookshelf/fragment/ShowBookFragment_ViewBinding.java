/*
 * Binds ShowBookFragment's views and later releases them. The constructor looks up six views in
 * the source view by id and stores each in a field of the fragment, and unbind sets those fields
 * back to null. Each lookup throws at once, naming the field, if the id is absent or the view has
 * a different type.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.tombstone.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the ShowBookFragment view fields from source in the constructor and clears them in unbind.
 */
public class ShowBookFragment_ViewBinding implements Unbinder {
    public ShowBookFragment target;

    @UiThread
    public ShowBookFragment_ViewBinding(ShowBookFragment target, View source) {
        this.target = target;

        // The quoted text is used only to name the field in the error message.
        target.mLlTopMenu = Utils.findRequiredViewAsType(source, ViewIds.ll_top_menu, "field 'mLlTopMenu'", LinearLayout.class);
        // mBookshelfSrl is bound from fl_bookshelf_container, so that view in the layout must be a
        // SmartRefreshLayout.
        target.mBookshelfSrl = Utils.findRequiredViewAsType(source, ViewIds.fl_bookshelf_container, "field 'mBookshelfSrl'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.rv_show_book_bookshelf, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvChangeGroupName = Utils.findRequiredViewAsType(source, ViewIds.tv_change_group_name, "field 'mTvChangeGroupName'", TextView.class);
        target.mTvBreakGroup = Utils.findRequiredViewAsType(source, ViewIds.tv_break_group, "field 'mTvBreakGroup'", TextView.class);
        target.mNavigation = Utils.findRequiredViewAsType(source, ViewIds.bnve, "field 'mNavigation'", BottomNavigationViewEx.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowBookFragment target = this.target;
        // A second unbind finds target null and throws, so the bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops its own reference to the fragment before it clears the fields.
        this.target = null;

        // Nulling the fields lets the old view tree be collected while the fragment instance lives
        // on.
        target.mLlTopMenu = null;
        target.mBookshelfSrl = null;
        target.mRecyclerView = null;
        target.mTvChangeGroupName = null;
        target.mTvBreakGroup = null;
        target.mNavigation = null;
    }
}
