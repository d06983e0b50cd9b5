package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that HyprMxProvider creates for HyprMX: the code gives it no functions, classes or version reader. */
final class HyprMxBridge extends PlainBridge {

    /**
     * HyprMxProvider.createBridge passes its network key as this name.
     */
    HyprMxBridge(String name) {
        super(name);
    }
}
