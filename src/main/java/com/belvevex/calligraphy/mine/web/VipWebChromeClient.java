package com.belvevex.calligraphy.mine.web;

import android.webkit.WebChromeClient;

import com.belvevex.calligraphy.mine.fragment.VipWebFragment;

/** The VIP web page's chrome client: lets the page's script open its dialogs. */
public class VipWebChromeClient extends WebChromeClient {
    public final VipWebFragment fragment;

    public VipWebChromeClient(VipWebFragment fragment) {
        this.fragment = fragment;
    }
}
