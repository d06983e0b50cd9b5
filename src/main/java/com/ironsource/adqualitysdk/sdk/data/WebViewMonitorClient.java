/*
 * Watches page loads and URL requests of one WebView and reports them to its WebViewMonitor. URLs
 * beginning with the monitor's bridgeName are swallowed and reported as bridge calls. Other
 * requests are reported with a flag saying whether the page changed, derived from the loading and
 * pageFinished flags and the stored original URL.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

final class WebViewMonitorClient extends WebViewClient {
    private boolean loading = false;
    private WebViewMonitor owner;
    private boolean pageFinished = false;
    /**
     * Holds the first original URL seen; it is filled only while null, but a bridge call
     * overwrites it.
     */
    private String lastOriginalUrl = null;

    WebViewMonitorClient(WebViewMonitor webViewMonitor) {
        super();
        this.owner = webViewMonitor;
    }

    /**
     * Example: after onPageFinished sets pageFinished and onPageStarted then sets loading, a
     * request counts as a change. Otherwise it counts only when both URLs are known and differ, so
     * a null on either side yields false.
     */
    private boolean hasUrlChanged(WebView webView) {
        if (this.loading && this.pageFinished) {
            return true;
        }
        if (webView.getOriginalUrl() == null || this.lastOriginalUrl == null || webView.getOriginalUrl().equals(this.lastOriginalUrl)) {
            return false;
        }
        return true;
    }

    private boolean handleBridgeUrl(WebView webView, String url) {
        if (url.startsWith(this.owner.bridgeName)) {
            this.lastOriginalUrl = webView.getOriginalUrl();
            this.owner.onBridgeCall(webView, this.owner.bridgeName, url.substring(this.owner.bridgeName.length()));
            return true;
        }
        return false;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        this.owner.onPageChanged(webView);
        this.loading = false;
        this.pageFinished = true;
        if (this.lastOriginalUrl == null) {
            this.lastOriginalUrl = webView.getOriginalUrl();
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        this.owner.onPageChanged(webView);
        this.loading = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (handleBridgeUrl(webView, url)) {
            return true;
        }
        if (this.lastOriginalUrl == null) {
            this.lastOriginalUrl = webView.getOriginalUrl();
        }
        this.owner.onUrlRequested(webView, url, hasUrlChanged(webView));
        // pageFinished stays true from here on, so the next onPageStarted alone is enough to make
        // hasUrlChanged true.
        this.pageFinished = true;
        this.loading = false;
        // Returning false lets the WebView load the URL itself.
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // On API 24 and above this overload is used; it funnels into the string version so both
        // share one path.
        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }
}
