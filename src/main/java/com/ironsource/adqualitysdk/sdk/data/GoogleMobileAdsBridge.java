package com.ironsource.adqualitysdk.sdk.data;

/**
 * The bridge that GoogleMobileAdsProvider creates for Google Mobile Ads: the code gives it no functions,
 * classes or version reader. The provider picks WithAdsSdk when its check finds the other SDK class.
 */
class GoogleMobileAdsBridge extends PlainBridge {

    GoogleMobileAdsBridge(String name) {
        super(name);
    }

    /**
     * GoogleMobileAdsProvider.createBridge picks this subclass only when isAdsSdkPresent returns
     * true; it adds nothing to its parent.
     */
    static final class WithAdsSdk extends GoogleMobileAdsBridge {

        WithAdsSdk(String name) {
            super(name);
        }
    }
}
