package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class PairDecoderState {
    /**
     * The fields are static and shared, so a decoder must hold lock while it reads or writes them.
     */
    static int first;
    static int firstCol;
    static int firstRow;
    static int index;
    static final Object lock = new Object();
    static int second;
    static int secondCol;
    static int secondRow;
}
