package com.ironsource.adqualitysdk.sdk.data;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Reads the clients that are set on a WebView (null before Android 8, which can't tell). */
final class ViewUtils {

    private ViewUtils() {
    }

    static WebViewClient getWebViewClient(WebView webView) {
        return Build.VERSION.SDK_INT >= 26 ? webView.getWebViewClient() : null;
    }

    static WebChromeClient getWebChromeClient(WebView webView) {
        return Build.VERSION.SDK_INT >= 26 ? webView.getWebChromeClient() : null;
    }

    // True while the SDK's chained client is still the WebView's client.
    static boolean isValid(WebView webView) {
        return getWebViewClient(webView) instanceof ChainedWebViewClient;
    }
}
