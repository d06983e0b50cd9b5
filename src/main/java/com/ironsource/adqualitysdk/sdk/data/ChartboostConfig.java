package com.ironsource.adqualitysdk.sdk.data;

/** The bridge that ChartboostInfo creates for Chartboost: the code gives it no functions, classes or version reader. */
final class ChartboostConfig extends PlainRegistry {

    ChartboostConfig(String name) {
        super(name);
    }
}
