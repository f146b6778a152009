/*
 * Connects SteleSearchFragment's view fields to views found by id in a root view, then clears them
 * again. The constructor looks up eight required views and casts each to its field's type. unbind
 * nulls the same eight fields and may run only once per binding.
 */
package com.belvevex.calligraphy.daily;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import com.belvevex.calligraphy.R;

import com.belvevex.calligraphy.widget.view.QuickText;
import com.belvevex.calligraphy.widget.view.SearchBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SteleSearchFragment_ViewBinding implements Unbinder {
  public SteleSearchFragment target;

  @UiThread
  public SteleSearchFragment_ViewBinding(SteleSearchFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the quoted field name appears
    // in that error.
    target.mQuickTextHis = Utils.findRequiredViewAsType(source, R.id.qt_tombstone_his, "field 'mQuickTextHis'", QuickText.class);
    target.mQuickTextHot = Utils.findRequiredViewAsType(source, R.id.qt_tombstone_hot, "field 'mQuickTextHot'", QuickText.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.app_search_bar, "field 'mSearchBar'", SearchBar.class);
    target.mQuickSearchContainer = Utils.findRequiredViewAsType(source, R.id.search_quick_item_container, "field 'mQuickSearchContainer'", RelativeLayout.class);
    target.mSearchSrl = Utils.findRequiredViewAsType(source, R.id.srl_tombstone_search, "field 'mSearchSrl'", SmartRefreshLayout.class);
    target.mTombstonesRv = Utils.findRequiredViewAsType(source, R.id.rv_tombstones, "field 'mTombstonesRv'", RecyclerView.class);
    target.mRvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mRvEmptyView'", TextView.class);
    target.mTopicRv = Utils.findRequiredViewAsType(source, R.id.rv_topics, "field 'mTopicRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SteleSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the check above.
    this.target = null;

    target.mQuickTextHis = null;
    target.mQuickTextHot = null;
    target.mSearchBar = null;
    target.mQuickSearchContainer = null;
    target.mSearchSrl = null;
    target.mTombstonesRv = null;
    target.mRvEmptyView = null;
    target.mTopicRv = null;
  }
}
