package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that AmazonApsProvider creates for Amazon APS: the code gives it no functions, classes or version reader. */
final class AmazonApsBridge extends PlainBridge {

    /**
     * Passes the provider's network key unchanged to PlainBridge.
     */
    AmazonApsBridge(String name) {
        super(name);
    }
}
