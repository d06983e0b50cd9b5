package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that TapjoyProvider creates for Tapjoy: the code gives it no functions, classes or version reader. */
final class TapjoyBridge extends PlainBridge {

    /**
     * Passes on only the name; everything else comes from PlainBridge.
     */
    TapjoyBridge(String name) {
        super(name);
    }
}
