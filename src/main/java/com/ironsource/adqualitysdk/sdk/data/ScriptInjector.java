package com.ironsource.adqualitysdk.sdk.data;

import android.webkit.WebView;

/**
 * Runs the monitoring script that the config gives in a tracked WebView: at once, or when async
 * is set, posted to the main thread after the current callback.
 */
final class ScriptInjector {
    private final String script;
    private final boolean async;

    ScriptInjector(String script, boolean async) {
        this.script = script;
        this.async = async;
    }

    // PageManager hands the root page on in debug mode; nothing in the SDK says what it is injected into.
    static void inject(PageInfo rootPage) {
    }

    final void inject(final WebView webView) {
        if (!async) {
            // evaluateJavascript must be called on the WebView's thread, so the non-async path
            // needs a main-thread caller. The null callback drops the script's result.
            webView.evaluateJavascript(script, null);
            return;
        }
        MainThread.postToMain(new AsyncTask() {
            @Override
            protected final void execute() {
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
