package com.ironsource.adqualitysdk.sdk.data;

/** Types of the SDK's hooks on a WebView. */
final class WebViewHooks {

    /**
     * Only a holder of nested types, so it is never instantiated.
     */
    private WebViewHooks() {
    }

    /** A client that the SDK chains in front of a WebView's own client. */
    interface WebViewCallback {
    }
}
