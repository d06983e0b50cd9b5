package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashMap;
import java.util.Map;

/** A bridge whose provider's code gives it no functions, classes or version reader. */
class PlainBridge extends MethodRegistry {

    PlainBridge(String name) {
        super(name);
    }

    @Override
    final Map<String, MethodHandler> createHandlers() {
        // Each call gets a new empty map, so one bridge's handlers never show up in another's.
        return new HashMap<>();
    }

    @Override
    final Class resolveClass(String key) {
        // Every key resolves to null.
        return null;
    }

    @Override
    public final String getVersion() {
        // null stands for no version.
        return null;
    }
}
