/*
 * Binds PrivacyFragment's WebView from the layout id web_news, failing when it is missing. unbind
 * sets the field back to null, and a second unbind throws.
 */
package com.belvevex.calligraphy.mine.setting.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res2.ResourceIds;

public class PrivacyFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    public PrivacyFragment target;

    @UiThread
    public PrivacyFragment_ViewBinding(PrivacyFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, ResourceIds.web_news, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
