package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class GridDecoderState {
    static int first;
    static int firstColumn;
    static int firstRow;
    static int index;
    /**
     * These fields are static and shared, so any code using them should hold this lock for the
     * whole decode.
     */
    static final Object lock = new Object();
    static int second;
    static int secondColumn;
    static int secondRow;
}
