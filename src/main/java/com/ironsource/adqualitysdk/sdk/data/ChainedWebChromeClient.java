/*
 * Wraps a WebView's chrome client so the SDK's client sees console messages, progress, titles,
 * JavaScript dialogs, window and custom-view changes and file choosers before the WebView's own
 * client does. Both clients are fixed at construction. Each overridden call passes the same
 * arguments to ours, drops whatever ours returns, and then returns the result of original or
 * continues with it. Permission requests are the one case that skips ours.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.net.Uri;

/**
 * Set on a WebView in place of its own chrome client: each call goes to the SDK's client first,
 * then to the WebView's own client, whose answer stands.
 */
final class ChainedWebChromeClient extends WebChromeClient implements WebViewHooks.WebViewCallback {
    /**
     * The client the WebView had before; its return values are the ones the WebView gets.
     */
    private final WebChromeClient original;
    /**
     * The SDK's client: it sees each call, but its return value is discarded.
     */
    private final WebChromeClient ours;

    ChainedWebChromeClient(WebChromeClient original, WebChromeClient ours) {
        this.original = original;
        this.ours = ours;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        ours.onConsoleMessage(consoleMessage);
        return original.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        ours.onProgressChanged(view, newProgress);
        original.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        ours.onReceivedTitle(view, title);
        original.onReceivedTitle(view, title);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Both clients receive the same JsResult, and the boolean from ours is ignored, so only
        // original decides whether the WebView treats the alert as handled.
        ours.onJsAlert(view, url, message, result);
        return original.onJsAlert(view, url, message, result);
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        ours.onJsConfirm(view, url, message, result);
        return original.onJsConfirm(view, url, message, result);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        ours.onJsPrompt(view, url, message, defaultValue, result);
        return original.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Both clients get resultMsg, but only the return of original decides whether the WebView
        // expects a new window.
        ours.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        return original.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public final void onCloseWindow(WebView window) {
        ours.onCloseWindow(window);
        original.onCloseWindow(window);
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        ours.onShowCustomView(view, callback);
        original.onShowCustomView(view, callback);
    }

    @Override
    public final void onHideCustomView() {
        ours.onHideCustomView();
        original.onHideCustomView();
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        // The default answer denies the request, so only the WebView's own client answers it.
        original.onPermissionRequest(request);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Both clients share filePathCallback; only the boolean from original tells the WebView
        // whether a chooser is shown.
        ours.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        return original.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
