package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class IndexedDecodeState {
    /**
     * Hold this lock while reading or writing index and length.
     */
    static final Object LOCK = new Object();
    static int index;
    static int length;
}
