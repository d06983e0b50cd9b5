package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that HyBidProvider creates for HyBid: the code gives it no functions, classes or version reader. */
final class HyBidBridge extends PlainBridge {

    /**
     * Adds no state of its own; the name goes unchanged to PlainBridge.
     */
    HyBidBridge(String name) {
        super(name);
    }
}
