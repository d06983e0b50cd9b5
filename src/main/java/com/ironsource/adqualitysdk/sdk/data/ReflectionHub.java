package com.ironsource.adqualitysdk.sdk.data;

public final class ReflectionHub {
    private static ReflectionHub instance;
    private final FieldCache cache;
    private final FieldFinder fieldFinder;

    private ReflectionHub() {
        this.fieldFinder = new FieldFinder();
        this.cache = new FieldCache();
    }

    public static synchronized ReflectionHub getInstance() {
        if (instance == null) {
            instance = new ReflectionHub();
        }
        return instance;
    }

    public static synchronized void clearInstance() {
        instance = null;
    }

    public final FieldFinder getFieldFinder() {
        return this.fieldFinder;
    }

    public final FieldCache getCache() {
        return this.cache;
    }
}
