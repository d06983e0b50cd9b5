/*
 * Holds the loader, value and key classes and the script callback, which only its Builder sets.
 */
package com.ironsource.adqualitysdk.sdk.data;

/** The classes and the script callback that a TrackerConfig's search uses. */
public final class Cache {
    private Class loader;
    private Class valueType;
    private Class keyType;
    private CallbackHolder callback;

    public static final class Builder {
        private Cache cache = new Cache();

        public final Builder setLoader(Class loader) {
            cache.loader = loader;
            return this;
        }

        public final Builder setValueType(Class valueType) {
            cache.valueType = valueType;
            return this;
        }

        public final Builder setKeyType(Class keyType) {
            cache.keyType = keyType;
            return this;
        }

        public final Builder setCallback(CallbackHolder callback) {
            cache.callback = callback;
            return this;
        }

        /**
         * Returns the same instance every time, so a setter called after build still changes the
         * Cache already handed out.
         */
        public final Cache build() {
            return cache;
        }
    }
}
