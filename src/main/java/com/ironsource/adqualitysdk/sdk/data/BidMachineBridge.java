package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that BidMachineProvider creates for BidMachine: the code gives it no functions, classes or version reader. */
final class BidMachineBridge extends PlainBridge {

    /**
     * Keeps only the name; all behaviour comes from PlainBridge.
     */
    BidMachineBridge(String name) {
        super(name);
    }
}
