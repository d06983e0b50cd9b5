package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that AwesomeAdsProvider creates for SuperAwesome: the code gives it no functions, classes or version reader. */
final class AwesomeAdsBridge extends PlainBridge {

    /**
     * Keeps only the name; all behaviour comes from PlainBridge.
     */
    AwesomeAdsBridge(String name) {
        super(name);
    }
}
