package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that PresageProvider creates for Presage (the older Ogury SDK): the code gives it no functions, classes or version reader. */
final class PresageConfig extends PlainRegistry {

    PresageConfig(String name) {
        super(name);
    }
}
