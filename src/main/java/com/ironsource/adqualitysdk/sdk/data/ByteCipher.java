package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class ByteCipher {
    /**
     * BreakStatement's decode holds lock while it writes index and length; others share these
     * statics.
     */
    static int index;
    static int key;
    static int length;
    static final Object lock = new Object();
    static int pos;
}
