/*
 * Hosts a WebView page. initView reads the page address from the fragment arguments and configures
 * the WebView with JavaScript, DOM storage, zoom without on-screen controls and a 75% initial
 * scale. It then attaches the chrome and page clients and loads the address. The page can call
 * back through the VipBackBridge object registered as "vipbackname", which navigates back.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belvevex.calligraphy.business.timmer.bannertimmer.BaseSaveBannerVisitFragment;
import com.belvevex.calligraphy.common.web.page.WebPageComponent;
import com.belvevex.calligraphy.common.web.page.WebPageView;
import com.belvevex.calligraphy.mine.R;
import com.belvevex.calligraphy.mine.web.VipWebChromeClient;
import com.belvevex.calligraphy.mine.web.VipWebViewClient;
import app.util.LogUtils;

public class VipWebFragment extends BaseSaveBannerVisitFragment<WebPageComponent> implements WebPageView {
    public WebView mWebView;
    public String newsUrl;

    @Override
    public int getLayoutId() {
        return R.layout.mine_web_fragment;
    }

    @Override
    public void onReload() {

    }

    @Override
    public void initView(View view) {
        Bundle args = getArguments();
        // The arguments bundle is required, and the "arg_news" string inside it must also be
        // present, since replace is called on it directly.
        if (args == null) {
            throw new IllegalArgumentException("args bundle must nonnull");
        }
        newsUrl = args.getString("arg_news");
        // Encodes a literal plus sign so it is not read as a space when the query is decoded; for
        // example, "a+b" is loaded as "a%2Bb".
        newsUrl = newsUrl.replace("+", "%2B");
        // mWebView is first used after this call, so the view binding must have assigned it by
        // then.
        super.initView(view);

        //设置背景透明效果
        mWebView.setBackgroundColor(Color.TRANSPARENT);

        WebSettings webSettings = mWebView.getSettings();

        //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持viewport
        webSettings.setUseWideViewPort(true);

        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //设置不用原先的缩放控件
        webSettings.setDisplayZoomControls(false);
        //设置不支持多窗口
        webSettings.setSupportMultipleWindows(false);
        //是否启用本地DOM存储
        webSettings.setDomStorageEnabled(true);
        //是否启用本地数据库
        webSettings.setDatabaseEnabled(true);
        //配置缓存地址
        webSettings.setAppCachePath(_mActivity.getCacheDir().getAbsolutePath() + "vippay");
        //是否启用文件访问
        webSettings.setAllowFileAccess(false);
        //是否启用缓存
        webSettings.setAppCacheEnabled(true);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        WebView.setWebContentsDebuggingEnabled(false);
        mWebView.setInitialScale(75);

        // 供页面js调用返回
        mWebView.addJavascriptInterface(new VipBackBridge(), "vipbackname");

        mWebView.setWebChromeClient(new VipWebChromeClient(this));
        mWebView.setWebViewClient(new VipWebViewClient(this));

        LogUtils.d("mUrl = " + newsUrl);
        mWebView.loadUrl(newsUrl);

    }

    @Override
    public void bindPresenter(WebPageComponent component) {
        component.inject(this);
    }

    public class VipBackBridge {
        @JavascriptInterface
        public void vipbackAndroid() {
            LogUtils.d("aaaaaaaaaaa");
            navigateBack();

        }

    }
}
