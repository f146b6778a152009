/*
 * Connects DictionaryFragment's six view fields to views found by id in the given root, and clears
 * them again on unbind. Each lookup is required and typed, so a missing id or a view of another
 * class fails at construction. The constructor must therefore run after the layout is inflated.
 * unbind may run only once: it drops the fragment reference before the fields, so a second call
 * finds null and throws IllegalStateException.
 */
package com.belvevex.calligraphy.dictionary;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.widget.view.SearchBar;
import com.google.android.material.tabs.TabLayout;

import app.dictionary.ui.ViewIds;

public class DictionaryFragment_ViewBinding implements Unbinder
{
  public DictionaryFragment fragment;

  @UiThread
  public DictionaryFragment_ViewBinding(DictionaryFragment fragment, View source) {
    this.fragment = fragment;

    // The quoted description names the field in the error raised when the id is missing or the
    // view has another type.
    fragment.mWordsVp = Utils.findRequiredViewAsType(source, ViewIds.vp_dic_words_result, "field 'mWordsVp'", ViewPager.class);
    fragment.mSearchBar = Utils.findRequiredViewAsType(source, ViewIds.search_bar_dic, "field 'mSearchBar'", SearchBar.class);
	fragment.mDicPagerTab = Utils.findRequiredViewAsType(source, ViewIds.tab_dic_pager_title, "field 'mDicPagerTab'", TabLayout.class);
    fragment.mRlSearchContent = Utils.findRequiredViewAsType(source, ViewIds.rl_dic_search_content, "field 'mRlSearchContent'", RelativeLayout.class);
    fragment.mSearchHisRcv = Utils.findRequiredViewAsType(source, ViewIds.rv_dic_search_history, "field 'mSearchHisRcv'", RecyclerView.class);
    fragment.mWordDefRcv = Utils.findRequiredViewAsType(source, ViewIds.rv_dic_word_def_preview, "field 'mWordDefRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DictionaryFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mWordsVp = null;
	target.mSearchBar = null;
    target.mDicPagerTab = null;
    target.mRlSearchContent = null;
    target.mSearchHisRcv = null;
    target.mWordDefRcv = null;
  }

}
