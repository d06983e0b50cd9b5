package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that FacebookAdsProvider creates for Meta Audience Network: the code gives it no functions, classes or version reader. */
final class FacebookAdsBridge extends PlainBridge {

    FacebookAdsBridge(String name) {
        // name is passed to PlainBridge unchanged, and this class adds nothing to it.
        super(name);
    }
}
