/*
 * Binds WebFragment's WebView field to the web_news view under the source view, and unbind nulls
 * it. The constructor throws if that view is missing or is not a WebView, and a second unbind
 * throws.
 */
package com.belvevex.calligraphy.index;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class WebFragment_ViewBinding implements Unbinder {
  public WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_news, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
