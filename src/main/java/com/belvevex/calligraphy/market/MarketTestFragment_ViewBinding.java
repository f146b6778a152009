/*
 * Binds MarketTestFragment. It finds five view fields and sets debounced click listeners that call
 * showImg, startKotlin, pullRefresh and toAddress on the fragment. Each clickable view is also
 * kept in a field of this object so unbind can detach its listener. unbind nulls the fragment's
 * fields and succeeds only once.
 */
package com.belvevex.calligraphy.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.market.ViewIds;

public class MarketTestFragment_ViewBinding implements Unbinder {
  public MarketTestFragment target;

  /**
   * This and the next three fields hold the views that have click listeners, so unbind can reach
   * them without the fragment.
   */
  public View showImgView;

  public View startFragmentView;

  public View pullRefreshView;

  public View addressView;

  @UiThread
  public MarketTestFragment_ViewBinding(final MarketTestFragment target, View source) {
    this.target = target;

    // One lookup serves both the field and the click method; the quoted text names both in the
    // error thrown if the id is missing.
    View view = Utils.findRequiredView(source, ViewIds.tv_market_show_img, "field 'mShowImgTv' and method 'showImg'");
    target.mShowImgTv = Utils.castView(view, ViewIds.tv_market_show_img, "field 'mShowImgTv'", TextView.class);
    showImgView = view;
    // The debouncing listener ignores a click that follows another before the main thread has
    // moved on, so a fast double tap calls showImg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showImg();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_market_start_fragment, "field 'mStartFragmentTv' and method 'startKotlin'");
    target.mStartFragmentTv = Utils.castView(view, ViewIds.tv_market_start_fragment, "field 'mStartFragmentTv'", TextView.class);
    startFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.startKotlin();
      }
    });
    target.mImgIv = Utils.findRequiredViewAsType(source, ViewIds.iv_market_img, "field 'mImgIv'", ImageView.class);
    target.mSvgImgIv = Utils.findRequiredViewAsType(source, ViewIds.iv_svg_test, "field 'mSvgImgIv'", ImageView.class);
    target.mSvgTv = Utils.findRequiredViewAsType(source, ViewIds.tv_test_svg, "field 'mSvgTv'", TextView.class);
    // This view has no fragment field; only its click method is bound, so pullRefreshView is the
    // only reference to it.
    view = Utils.findRequiredView(source, ViewIds.tv_market_pull_refresh, "method 'pullRefresh'");
    pullRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.pullRefresh();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_address_market, "method 'toAddress'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketTestFragment target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowImgTv = null;
    target.mStartFragmentTv = null;
    target.mImgIv = null;
    target.mSvgImgIv = null;
    target.mSvgTv = null;

    // Each listener captures the fragment, so it is removed; otherwise the views would keep the
    // fragment reachable.
    showImgView.setOnClickListener(null);
    showImgView = null;
    startFragmentView.setOnClickListener(null);
    startFragmentView = null;
    pullRefreshView.setOnClickListener(null);
    pullRefreshView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
