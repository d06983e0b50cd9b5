package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that TapjoyProvider creates for Tapjoy: the code gives it no functions, classes or version reader. */
final class SecretInfo extends PlainRegistry {

    SecretInfo(String name) {
        super(name);
    }
}
