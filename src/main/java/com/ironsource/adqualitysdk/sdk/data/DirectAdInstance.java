package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashMap;
import java.util.Map;

/** The bridge that AmazonAdRequestProvider creates for Amazon APS: the code gives it no functions, classes or version reader. */
final class DirectAdInstance extends MethodRegistry {

    DirectAdInstance(String name) {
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
