/*
 * Keeps one monitor per WebView and fans WebView events out to registered WebViewEventListeners.
 * Building a monitor hooks both the WebViewClient and the WebChromeClient through a
 * WebViewController. The clients it passes in report back to this monitor, which itself implements
 * WebViewEventListener and forwards each callback to a snapshot of its listener set.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewMonitor implements WebViewEventListener {

    /**
     * Weak keys let an entry drop out once its WebView is collected; the map itself never keeps
     * the WebView alive.
     */
    private static Map<WebView, WebViewMonitor> instances = new WeakHashMap<>();

    /**
     * WebViewMonitorClient uses this prefix to tell bridge calls apart from ordinary requested
     * URLs.
     */
    String bridgeName;

    private WebViewController controller;
    private Set<WebViewEventListener> listeners = new HashSet<>();

    private WebViewMonitor(final WebView webView, String bridgeName) {
        this.bridgeName = bridgeName;
        this.controller = new WebViewController(webView);
        attachWebViewClient();
        attachChromeClient();
    }

    /**
     * Only the first call for a given WebView builds a monitor. Later calls return that monitor
     * unchanged and ignore their bridgeName.
     */
    public static WebViewMonitor getInstance(WebView webView, String bridgeName) {
        WebViewMonitor instance = instances.get(webView);
        if (instance == null) {
            instance = new WebViewMonitor(webView, bridgeName);
            instances.put(webView, instance);
        }
        return instance;
    }

    public final boolean isAttached() {
        return controller.isAttached();
    }

    public final void attachChromeClient() {
        controller.setWebChromeClient(new WebViewMonitorChromeClient(this));
    }

    /**
     * Because this is a set, adding the same listener twice registers it once. A null entry is
     * accepted but skipped when dispatching.
     */
    public final void addListener(WebViewEventListener webViewEventListener) {
        listeners.add(webViewEventListener);
    }

    @Override
    public final void onPageLoaded(WebView webView, String str) {
        // The loop runs over a copy, so a listener may add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for (WebViewEventListener webViewEventListener : new HashSet<>(listeners)) {
            if (webViewEventListener != null) {
                webViewEventListener.onPageLoaded(webView, str);
            }
        }
    }

    /**
     * Each call installs a new chain around whatever client is current at that moment.
     */
    public final void attachWebViewClient() {
        controller.setWebViewClient(new WebViewMonitorClient(this));
    }

    public final WebViewHooks.WebViewCallback getListener() {
        return controller.getListener();
    }

    @Override
    public final void onUrlRequested(WebView webView, String str, boolean z) {
        for (WebViewEventListener webViewEventListener : new HashSet<>(listeners)) {
            if (webViewEventListener != null) {
                webViewEventListener.onUrlRequested(webView, str, z);
            }
        }
    }

    public final WebView getWebView() {
        return controller.getWebView();
    }

    public final void removeListener(WebViewEventListener webViewEventListener) {
        listeners.remove(webViewEventListener);
    }

    @Override
    public final void onPageChanged(WebView webView) {
        for (WebViewEventListener webViewEventListener : new HashSet<>(listeners)) {
            if (webViewEventListener != null) {
                webViewEventListener.onPageChanged(webView);
            }
        }
    }

    @Override
    public final void onBridgeCall(WebView webView, String str, String str2) {
        for (WebViewEventListener webViewEventListener : new HashSet<>(listeners)) {
            if (webViewEventListener != null) {
                webViewEventListener.onBridgeCall(webView, str, str2);
            }
        }
    }
}
