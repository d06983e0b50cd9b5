package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that AwesomeAdsProvider creates for SuperAwesome: the code gives it no functions, classes or version reader. */
final class AwesomeAdsConfig extends PlainRegistry {

    AwesomeAdsConfig(String name) {
        super(name);
    }
}
