package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that PresageProvider creates for Presage (the older Ogury SDK): the code gives it no functions, classes or version reader. */
final class PresageBridge extends PlainBridge {

    /**
     * The name goes unchanged to MethodRegistry, through PlainBridge.
     */
    PresageBridge(String name) {
        super(name);
    }
}
