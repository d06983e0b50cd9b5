package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that PangleProvider creates for Pangle and TikTok: the code gives it no functions, classes or version reader. */
final class PangleBridge extends PlainBridge {

    /**
     * name is the network key, which PangleProvider.createBridge hands in.
     */
    PangleBridge(String name) {
        super(name);
    }
}
