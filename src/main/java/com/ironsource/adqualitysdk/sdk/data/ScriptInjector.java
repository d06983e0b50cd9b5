package com.ironsource.adqualitysdk.sdk.data;

import android.webkit.WebView;

/**
 * Runs the monitoring script that the config gives in a tracked WebView: at once, or when async
 * is set, posted to the main thread after the current callback. Keeps the network's root page that
 * PageManager hands it.
 */
final class ScriptInjector {
    private static PageInfo page;
    private final String script;
    private final boolean async;

    ScriptInjector(String script, boolean async) {
        this.script = script;
        this.async = async;
    }

    static synchronized void inject(PageInfo rootPage) {
        page = rootPage;
    }

    final void inject(final WebView webView) {
        if (!async) {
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
