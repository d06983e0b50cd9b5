package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that HyprMxInfo creates for HyprMX: the code gives it no functions, classes or version reader. */
final class HyprMxConfig extends PlainRegistry {

    HyprMxConfig(String name) {
        super(name);
    }
}
