/*
 * Lazily creates one shared holder of a FieldFinder and a FieldReader. clearInstance drops it so
 * the next getInstance builds new helpers, while references already handed out stay usable.
 */
package com.ironsource.adqualitysdk.sdk.data;

public final class ReflectionHub {
    private static ReflectionHub instance;
    private final FieldReader fieldReader;
    private final FieldFinder fieldFinder;

    private ReflectionHub() {
        this.fieldFinder = new FieldFinder();
        this.fieldReader = new FieldReader();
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

    public final FieldReader getFieldReader() {
        return this.fieldReader;
    }
}
