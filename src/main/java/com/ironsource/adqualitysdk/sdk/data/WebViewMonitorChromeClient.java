package com.ironsource.adqualitysdk.sdk.data;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/** The SDK's chrome client on a monitored WebView: it hands the page script's messages to the monitor. */
final class WebViewMonitorChromeClient extends WebChromeClient {
    private WebViewMonitor owner;

    WebViewMonitorChromeClient(WebViewMonitor webViewMonitor) {
        this.owner = webViewMonitor;
    }

    /**
     * Every console message reaches the monitor as onPageLoaded; returning false keeps the default
     * console handling.
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        owner.onPageLoaded(owner.getWebView(), consoleMessage.message());
        return false;
    }
}
