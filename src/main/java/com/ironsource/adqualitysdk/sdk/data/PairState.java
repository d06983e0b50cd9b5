package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class PairState {
    /**
     * The fields are static and shared, so a decoder must hold lock while it reads or writes them.
     */
    static int first;
    static int firstColumn;
    static int firstRow;
    static final Object lock = new Object();
    static int position;
    static int second;
    static int secondColumn;
    static int secondRow;
}
