package com.ironsource.adqualitysdk.sdk.data;

import android.app.Activity;
import android.webkit.WebView;

/** Tracks ad WebViews for the activity that shows each one. */
final class WebViewHandler extends WebViewTracker<Activity> {

    /**
     * A WebView is keyed by the activity that ViewUtils finds for it.
     */
    @Override
    final Activity resolveTarget(WebView webView) {
        return ViewUtils.getActivity(webView);
    }
}
