/*
 * Shows the pull-refresh layout in a fragment created through its companion factory, which
 * attaches an empty arguments Bundle. The view cache map is emptied after the view is destroyed.
 */
package com.belvevex.calligraphy.market;

import android.os.Bundle;

import com.belvevex.calligraphy.basemvp.BaseFragment;

import app.market.LayoutRes2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class PullRefreshFragment extends BaseFragment {
  public static final PullRefreshFragment.Companion companion = new PullRefreshFragment.Companion(null);
  public HashMap viewCache;

  @Override
  public int getLayoutId() {
    return LayoutRes2.market_fragment_pull_refresh;
  }

  @SuppressWarnings("unused")
  public static final class Companion {
    /**
     * The argument is ignored; the static field passes null.
     */
    public Companion(DefaultConstructorMarker marker) {
    }

    public final PullRefreshFragment newInstance() {
      PullRefreshFragment fragment = new PullRefreshFragment();
      Bundle arguments = new Bundle();
      fragment.setArguments(arguments);
      return fragment;
    }
  }

  @SuppressWarnings("unused")
  public void clearViewCache() {
    HashMap viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @SuppressWarnings("unused")
  @Override
  public void onDestroyView() {
    // The cache is cleared after the superclass teardown, so no entries from the destroyed view
    // remain when a new view is created.
    super.onDestroyView();
    clearViewCache();
  }

}
