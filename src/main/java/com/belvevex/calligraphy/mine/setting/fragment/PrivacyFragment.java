/*
 * Shows a web page whose URL arrives through newInstance, under a title bar. initView reads the
 * URL, then handles the title. It hides the bar when the title is empty, or else pads the title
 * after layout if it would run under the side icons. It then configures the WebView and loads the
 * URL.
 */
package com.belvevex.calligraphy.mine.setting.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvevex.calligraphy.basemvp.BaseFragment;

import app.res2.LayoutRes2;

public class PrivacyFragment extends BaseFragment {

    public WebView mWebView;
    public String newsUrl;

    /**
     * Stores the URL under arg_news, the key initView reads.
     */
    public static PrivacyFragment newInstance(String newsUrl) {
        Bundle args = new Bundle();
        PrivacyFragment fragment = new PrivacyFragment();
        args.putString("arg_news", newsUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View mView) {
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalArgumentException("args bundle must nonnull");
        }
        newsUrl = args.getString("arg_news");
        super.initView(mView);
        final TextView textView = naviBar.getTitleView();
        final Paint paint = naviBar.getTitleView().getPaint();
        if (TextUtils.isEmpty(getTitle())) {
            naviBar.setVisibility(View.GONE);
        } else {
            final String text = getTitle();
            final int i = text.length();
            // Measured now with the title view's paint; the comparison waits for layout, when
            // widths are known.
            final float width = paint.measureText(text, 0, i);
            post(() -> {
                int leftIconWidth = naviBar.getLeftIcon().getWidth();
                // 左右防覆盖
                if (width > getRootView().getWidth() - leftIconWidth * 2) {
                    // With a root 1080 wide and a 120-wide icon, 840 remains; a 900-wide title
                    // gets 120 padding on each side.
                    textView.setPadding(leftIconWidth, 0, leftIconWidth, 0);
                }
            });
        }
        // Transparent, so the fragment background shows through.
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = mWebView.getSettings();
        // Overview mode with a wide viewport fits the page to the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        mWebView.setInitialScale(75);
        mWebView.loadUrl(newsUrl);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.mine_privacy_fragment;
    }

    @Override
    public String getTitle() {
        return "隐私协议";
    }
}
