package com.ironsource.adqualitysdk.sdk.data;

import android.webkit.WebView;

/** Told by WebViewMonitor of what happens in its WebView. */
interface WebViewEventListener {
    // A message from the page's script.
    void onPageLoaded(WebView webView, String message);

    /**
     * A navigation the page asked for; changed is true when it leaves the page that was first
     * recorded.
     */
    void onUrlRequested(WebView webView, String url, boolean changed);

    // A page started or finished loading.
    void onPageChanged(WebView webView);

    // A URL under the bridge name: the rest of it is the command.
    void onBridgeCall(WebView webView, String bridgeName, String command);
}
