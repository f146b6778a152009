/*
 * Shows a web page inside a fragment whose title is a banner name. newInstance packs the URL,
 * banner id, started-by-banner flag and name into the arguments. initView reads them back, hands
 * the id and flag to the base class, then sets up the title bar and the WebView and loads the URL.
 * getTitle returns the stored banner name, so it has a value only after initView has read the
 * arguments.
 */
package com.belvevex.calligraphy.index;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvevex.calligraphy.business.timmer.bannertimmer.BaseSaveBannerVisitFragment;
import g.k.b.o.visittime.banner.BannerPresenter;
import g.k.b.o.visittime.banner.BannerView;

import app.resource.id.StrictSslWebViewClient;

public class WebFragment extends BaseSaveBannerVisitFragment<BannerPresenter> implements BannerView {

  public String newsUrl;

  public WebView mWebView;

  public String bannerName;
  @Override public void initView(View view) {
    Bundle args = getArguments();
    // Keys that are missing fall back to Bundle defaults: null for both strings, 0 for the id and
    // false for the flag.
    if (args == null) throw new IllegalArgumentException("args bundle must nonnull");
    newsUrl = args.getString("arg_news");
    bannerName = args.getString("arg_banner_name");
    setBannerId(args.getInt("arg_banner_id"));
    // Marked as started by a banner according to arg_start_by_banner.
    setStartedByBanner(args.getBoolean("arg_start_by_banner"));

    // 在调用父类方法前设置
    super.initView(view);

    final TextView titleView = naviBar.getTitleView();
    Paint paint = naviBar.getTitleView().getPaint();
    // A null or empty banner name hides the whole bar, and the title width is never measured.
    if(TextUtils.isEmpty(getTitle())){
      naviBar.setVisibility(View.GONE);
    }else {
      String name = getTitle();
      final float width = paint.measureText(name, 0, name.length());
      // Posted so the widths are read after layout. For example, a 300 px title, a 400 px root and
      // a 60 px left icon give 300 > 400 - 120, so 60 px of padding is added on both sides.
      post(() ->{
        int leftWidth = naviBar.getLeftIcon().getWidth();
          if(width > getRootView().getWidth()- leftWidth*2){
            titleView.setPadding(leftWidth,0,leftWidth,0);
          }
      });
    }

    // Transparent, so the fragment background shows through.
    mWebView.setBackgroundColor(Color.TRANSPARENT);
    WebSettings settings = mWebView.getSettings();
    settings.setLoadWithOverviewMode(true);//满屏显示
    settings.setJavaScriptEnabled(true);//设置支持JS
    settings.setUseWideViewPort(true);
    settings.setSupportZoom(true);//设置支持缩放
    //缩放操作
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false); //不显示内置的缩放控件
    settings.setSupportMultipleWindows(true);//多窗口

    //缓存管理&性能优化
    settings.setDomStorageEnabled(true);//DOM Storage
    settings.setDatabaseEnabled(true);//启用数据库
    settings.setAllowFileAccess(true);
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

    // The value is a percentage, so the page starts at 75 percent scale.
    mWebView.setInitialScale(75);//设置内容的缩放倍数
    mWebView.setWebViewClient(new StrictSslWebViewClient(this));

    // Loaded only after all settings and the client are in place; a null newsUrl is passed on as
    // is.
    mWebView.loadUrl(newsUrl);
  }

  @Override public int getLayoutId() {
    return R.layout.index_web_fragment;
  }

  public static WebFragment newInstance(String news, int bannerId, boolean startedByBanner, String bannerName) {
    Bundle args = new Bundle();
    WebFragment fragment = new WebFragment();
    args.putString("arg_news", news);
    args.putInt("arg_banner_id", bannerId);
    args.putBoolean("arg_start_by_banner", startedByBanner);
    args.putString("arg_banner_name", bannerName);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public String getTitle() {
    return bannerName;
  }

  @Override
  public void bindPresenter(BannerPresenter presenter) {
    presenter.attachView(this);
  }
}
