/*
 * Binds PrivacyFragment's WebView field by id, throwing if the view is missing or is not a
 * WebView. unbind clears the field once, and a second unbind throws.
 */
package com.belvevex.calligraphy.account.login;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;

public class PrivacyFragment_ViewBinding implements Unbinder {
    public PrivacyFragment target;

    @UiThread
    public PrivacyFragment_ViewBinding(PrivacyFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, ViewIds.web_news, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This drops the fragment's hold on the WebView after the view is torn down.
        target.mWebView = null;
    }
}
