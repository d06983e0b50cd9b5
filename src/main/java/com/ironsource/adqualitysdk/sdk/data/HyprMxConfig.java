package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashMap;
import java.util.Map;

/** The bridge that HyprMxInfo creates for HyprMX: the code gives it no functions, classes or version reader. */
final class HyprMxConfig extends MethodRegistry {

    HyprMxConfig(String name) {
        super(name);
    }

    @Override
    final Map<String, MethodHandler> createHandlers() {
        return new HashMap<>();
    }

    @Override
    final Class resolveClass(String key) {
        return null;
    }

    @Override
    public final String getVersion() {
        return null;
    }
}
