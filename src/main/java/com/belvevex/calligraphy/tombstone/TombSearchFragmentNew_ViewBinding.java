/*
 * Fills the fragment's seven view fields by id from the inflated layout and sets them to null
 * again on unbind. The constructor must run before the fragment's view code reads those fields,
 * and unbind may run only once per binding.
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

public class TombSearchFragmentNew_ViewBinding implements Unbinder {
  public TombSearchFragmentNew target;

  @UiThread
  public TombSearchFragmentNew_ViewBinding(TombSearchFragmentNew target, View source) {
    this.target = target;

    target.mQuickTextHis = Utils.findRequiredViewAsType(source, IdRes.qt_tombstone_his, "field 'mQuickTextHis'", QuickText.class);
    target.mQuickTextHot = Utils.findRequiredViewAsType(source, IdRes.qt_tombstone_hot, "field 'mQuickTextHot'", QuickText.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, IdRes.app_search_bar, "field 'mSearchBar'", SearchBar.class);
    target.mQuickSearchContainer = Utils.findRequiredViewAsType(source, IdRes.search_quick_item_container, "field 'mQuickSearchContainer'", RelativeLayout.class);
    target.mSearchSrl = Utils.findRequiredViewAsType(source, IdRes.srl_tombstone_search, "field 'mSearchSrl'", SmartRefreshLayout.class);
    target.mTombstonesRv = Utils.findRequiredViewAsType(source, IdRes.rv_tombstones, "field 'mTombstonesRv'", RecyclerView.class);
    target.mRvEmptyView = Utils.findRequiredViewAsType(source, IdRes.tv_empty, "field 'mRvEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TombSearchFragmentNew target = this.target;
    // target is set to null below, so a second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference leaves the fragment holding no view from the layout once it is
    // unbound.
    target.mQuickTextHis = null;
    target.mQuickTextHot = null;
    target.mSearchBar = null;
    target.mQuickSearchContainer = null;
    target.mSearchSrl = null;
    target.mTombstonesRv = null;
    target.mRvEmptyView = null;
  }
}
