package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashMap;
import java.util.Map;

/** The bridge that TapjoyProvider creates for Tapjoy: the code gives it no functions, classes or version reader. */
final class SecretInfo extends MethodRegistry {

    SecretInfo(String name) {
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
