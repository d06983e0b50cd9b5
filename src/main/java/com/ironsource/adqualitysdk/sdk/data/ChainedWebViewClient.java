/*
 * Wraps a WebView's client so the SDK's client sees navigation, page loads, resource loads,
 * request interception and errors before the WebView's own client. Here original may be null, and
 * every method checks it, falling back to a fixed answer or to ours. URL overrides are the one
 * place where ours can change the outcome.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Set on a WebView in place of its own client: each call goes to the SDK's client first, then to
 * the WebView's own client, whose answer stands. A URL that the SDK's client takes stops there.
 */
final class ChainedWebViewClient extends WebViewClient implements WebViewHooks.WebViewCallback {
    /**
     * Null when the WebView had no client; every method checks it before use.
     */
    private final WebViewClient original;
    private final WebViewClient ours;

    ChainedWebViewClient(WebViewClient original, WebViewClient ours) {
        this.original = original;
        this.ours = ours;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This short-circuits: when ours takes the URL, original is not asked. Otherwise, with no
        // original the result is false, so the WebView loads the URL itself.
        if (ours.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        return original != null && original.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (ours.shouldOverrideUrlLoading(view, request)) {
            return true;
        }
        return original != null && original.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        ours.onPageStarted(view, url, favicon);
        if (original != null) {
            original.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        ours.onPageFinished(view, url);
        if (original != null) {
            original.onPageFinished(view, url);
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        ours.onLoadResource(view, url);
        if (original != null) {
            original.onLoadResource(view, url);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The response from ours is discarded, so the SDK's client cannot supply content. With no
        // original, the null result lets the WebView load the resource normally.
        ours.shouldInterceptRequest(view, request);
        return original != null ? original.shouldInterceptRequest(view, request) : null;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        ours.onReceivedError(view, request, error);
        if (original != null) {
            original.onReceivedError(view, request, error);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        ours.onReceivedHttpError(view, request, errorResponse);
        if (original != null) {
            original.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // An SSL error goes to exactly one client: original when present, and ours only when the
        // WebView had no client of its own.
        if (original != null) {
            original.onReceivedSslError(view, handler, error);
        } else {
            ours.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        boolean handled = ours.onRenderProcessGone(view, detail);
        // Ours is asked in every case, but its answer is returned only when there is no original.
        // For example, ours true and original false yields false.
        return original != null ? original.onRenderProcessGone(view, detail) : handled;
    }
}
