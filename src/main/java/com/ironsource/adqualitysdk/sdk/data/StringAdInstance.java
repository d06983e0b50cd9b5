package com.ironsource.adqualitysdk.sdk.data;

/**
 * The bridge that MobileAdsProvider creates for Google Mobile Ads: the code gives it no functions,
 * classes or version reader. The provider picks StringAdFactory when its check finds the other SDK class.
 */
class StringAdInstance extends PlainRegistry {

    StringAdInstance(String name) {
        super(name);
    }

    static final class StringAdFactory extends StringAdInstance {

        StringAdFactory(String name) {
            super(name);
        }
    }
}
