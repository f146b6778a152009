/*
 * Connects VipWebFragment's mWebView to the required web_news1 view when constructed. unbind
 * clears that field and the held fragment so both can be released.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.mine.R;

public class VipWebFragment_ViewBinding implements Unbinder {
    public VipWebFragment target;

    @UiThread
    public VipWebFragment_ViewBinding(VipWebFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_news1, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipWebFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
