package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class MultiplierXorState {
    static int factor;
    static int index;
    static int key;
    /**
     * Decoders hold this lock for as long as they use the other fields.
     */
    static final Object lock = new Object();
    static int position;
}
