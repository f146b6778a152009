/*
 * Shows a web page, whose URL comes in the arguments, inside a WebView under a navigation bar
 * titled with getTitle. initView reads the URL, adjusts the bar, configures the WebView and loads
 * the page last, after all settings are in place.
 */
package com.belvevex.calligraphy.account.login;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import app.account.LayoutIds;

import com.belvevex.calligraphy.basemvp.BaseFragment;

/** <pre>
 *     desc   : 隐私协议界面
 * </pre> */
public class PrivacyFragment extends BaseFragment {
    private static final String ARG_NEWS = "arg_news";

    public WebView mWebView;

    public String newsUrl;

    /** 实例化Fragment */
    public static PrivacyFragment newInstance(String url) {
        Bundle args = new Bundle();
        PrivacyFragment fragment = new PrivacyFragment();
        // initView requires this bundle and throws without it.
        args.putString(ARG_NEWS, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.account_privacy_fragment;
    }

    @Override
    public void initView(final View rootView) {
        Bundle bundle = getArguments();
        // A fragment created without arguments fails here at once. A bundle that lacks the key
        // still gives a null newsUrl.
        if (bundle == null) {
            throw new IllegalArgumentException("args bundle must nonnull");
        }
        newsUrl = bundle.getString(ARG_NEWS);
        super.initView(rootView);

        final TextView titleView = naviBar.getTitleView();
        final Paint titlePaint = naviBar.getTitleView().getPaint();
        // An empty title hides the whole bar. A non-empty title is measured so its padding can be
        // adjusted.
        if (TextUtils.isEmpty(getTitle())) {
            naviBar.setVisibility(View.GONE);
        } else {
            final String title = getTitle();
            final float length = titlePaint.measureText(title, 0, title.length());
            // 标题过长时左右留出图标宽度
            post(()->{
                // This runs after layout so the widths are known. Example: a 1080 px root and a
                // 120 px left icon leave 840 px, so a 900 px title gets 120 px of padding on each
                // side and a 700 px title gets none.
                int pad = naviBar.getLeftIcon().getWidth();
                if (length > getRootView().getWidth() - pad * 2) {
                    titleView.setPadding(pad, 0, pad, 0);
                }
            });
        }

        // Transparent, so the layout background shows behind the page.
        mWebView.setBackgroundColor(Color.TRANSPARENT);

        WebSettings webSettings = mWebView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);
        //设置可以支持缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(true);
        //保存数据
        webSettings.setDomStorageEnabled(true);
        //启动数据库
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 设置超文本页面在加载时的缩放比例
        mWebView.setInitialScale(75);
        mWebView.loadUrl(newsUrl);
    }

    @Override
    public String getTitle() {
        return "隐私协议";
    }

}
