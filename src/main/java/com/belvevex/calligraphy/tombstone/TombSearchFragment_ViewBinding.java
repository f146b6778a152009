/*
 * Binds the views of a TombSearchFragment's layout to the fragment's fields and later clears them.
 * The constructor looks up each id in the given source view with Utils.findRequiredViewAsType.
 * That call fails, naming the quoted field, when a view is missing or has the wrong type, and
 * otherwise stores the view straight into the fragment's field. unbind must follow the constructor
 * exactly once: it drops the fragment reference, then nulls every bound field so the fragment
 * holds no views afterwards.
 */
package com.belvevex.calligraphy.tombstone;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.widget.view.QuickText;
import com.belvevex.calligraphy.widget.view.SearchBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.tombstone.ViewIds;

public class TombSearchFragment_ViewBinding implements Unbinder {
    public TombSearchFragment target;

    @UiThread
    public TombSearchFragment_ViewBinding(TombSearchFragment target, View source) {
        this.target = target;

        target.mQuickTextHis = Utils.findRequiredViewAsType(source, ViewIds.qt_tombstone_his, "field 'mQuickTextHis'", QuickText.class);
        target.mQuickTextHot = Utils.findRequiredViewAsType(source, ViewIds.qt_tombstone_hot, "field 'mQuickTextHot'", QuickText.class);
        target.mSearchBar = Utils.findRequiredViewAsType(source, ViewIds.app_search_bar, "field 'mSearchBar'", SearchBar.class);
        target.mQuickSearchContainer = Utils.findRequiredViewAsType(source, ViewIds.search_quick_item_container, "field 'mQuickSearchContainer'", RelativeLayout.class);
        target.mSearchSrl = Utils.findRequiredViewAsType(source, ViewIds.srl_tombstone_search, "field 'mSearchSrl'", SmartRefreshLayout.class);
        target.mTombstonesRv = Utils.findRequiredViewAsType(source, ViewIds.rv_tombstones, "field 'mTombstonesRv'", RecyclerView.class);
        target.mRvEmptyView = Utils.findRequiredViewAsType(source, ViewIds.tv_empty, "field 'mRvEmptyView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TombSearchFragment target = this.target;
        // A second unbind finds target already null and throws here instead of clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call hits the check above.
        this.target = null;

        target.mQuickTextHis = null;
        target.mQuickTextHot = null;
        target.mSearchBar = null;
        target.mQuickSearchContainer = null;
        target.mSearchSrl = null;
        target.mTombstonesRv = null;
        target.mRvEmptyView = null;
    }
}
