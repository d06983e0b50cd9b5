package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashMap;
import java.util.Map;

/** The bridge that PresageProvider creates for Presage (the older Ogury SDK): the code gives it no functions, classes or version reader. */
final class PresageConfig extends MethodRegistry {

    PresageConfig(String name) {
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
