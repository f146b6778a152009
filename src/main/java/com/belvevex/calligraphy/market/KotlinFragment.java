/*
 * Shows a fragment whose only content is one layout resource, reachable by its route path and
 * created through the static companion's factory. The view cache map is emptied each time the view
 * is torn down, so a recreated view starts with an empty cache.
 */
package com.belvevex.calligraphy.market;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseFragment;

import app.market.LayoutRes2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

@Route(path = "/market/main/frag_k")
public final class KotlinFragment extends BaseFragment {
  public static final Companion companion = new Companion(null);
  public HashMap viewCache;

  @Override
  public int getLayoutId() {
    return LayoutRes2.market_fragment_market_kotlin;
  }

  @SuppressWarnings("unused")
  public static final class Companion {
    /**
     * The argument is ignored; the static field passes null.
     */
    public Companion(DefaultConstructorMarker marker) {
    }

    public final KotlinFragment newInstance() {
      // An empty arguments Bundle is attached so getArguments() returns that Bundle instead of
      // null.
      KotlinFragment fragment = new KotlinFragment();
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
    super.onDestroyView();
    clearViewCache();
  }

}
