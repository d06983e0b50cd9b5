package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge that MobileAdsProvider creates for Google Mobile Ads: the code gives it no functions,
 * classes or version reader. The provider picks StringAdFactory when its check finds the other SDK class.
 */
class StringAdInstance extends MethodRegistry {

    StringAdInstance(String name) {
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

    static final class StringAdFactory extends StringAdInstance {

        StringAdFactory(String name) {
            super(name);
        }
    }
}
