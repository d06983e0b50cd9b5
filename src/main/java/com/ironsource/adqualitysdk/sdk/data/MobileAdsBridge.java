package com.ironsource.adqualitysdk.sdk.data;

/**
 * The bridge that MobileAdsProvider creates for Google Mobile Ads: the code gives it no functions,
 * classes or version reader. The provider picks WithAdsSdk when its check finds the other SDK class.
 */
class MobileAdsBridge extends PlainBridge {

    MobileAdsBridge(String name) {
        super(name);
    }

    static final class WithAdsSdk extends MobileAdsBridge {

        WithAdsSdk(String name) {
            super(name);
        }
    }
}
