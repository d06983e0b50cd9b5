package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that ChartboostProvider creates for Chartboost: the code gives it no functions, classes or version reader. */
final class ChartboostBridge extends PlainBridge {

    /**
     * ChartboostProvider.createBridge passes its network key as name.
     */
    ChartboostBridge(String name) {
        super(name);
    }
}
