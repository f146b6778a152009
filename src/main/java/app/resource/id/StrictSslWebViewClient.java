/*
 * WebView client that keeps navigation inside the same WebView and cancels any page load whose SSL
 * certificate check fails. Page-finished events get the default handling.
 */
package app.resource.id;

import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvevex.calligraphy.index.WebFragment;

public class StrictSslWebViewClient extends WebViewClient {

        public StrictSslWebViewClient(WebFragment fragment)
        {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // TextUtils.isEmpty treats null and "" alike. For those, the method returns false and
            // the WebView handles the URL itself. Otherwise it loads the URL here and returns true
            // to mark it handled.
            if (!TextUtils.isEmpty(url)) view.loadUrl(url);
            return !TextUtils.isEmpty(url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
        {
            // Never load a page whose certificate failed validation.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
        }
}
