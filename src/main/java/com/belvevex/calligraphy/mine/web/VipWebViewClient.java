package com.belvevex.calligraphy.mine.web;

import android.webkit.WebViewClient;

import com.belvevex.calligraphy.mine.fragment.VipWebFragment;

/** The VIP web page's client: links open inside the page's own WebView. */
public class VipWebViewClient extends WebViewClient {
    public final VipWebFragment fragment;

    public VipWebViewClient(VipWebFragment fragment) {
        this.fragment = fragment;
    }
}
