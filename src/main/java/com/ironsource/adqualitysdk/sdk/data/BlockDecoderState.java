package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class BlockDecoderState {
    static int index;
    static int left;
    /**
     * Static fields are shared by all callers; use them only while holding this lock.
     */
    static final Object lock = new Object();
    static int offset;
    static int right;

    static int feistel(int value) {
        return value;
    }

    /**
     * Returns the array it is given, unchanged.
     */
    static char[] prepare(long key, char[] chars, int index) {
        return chars;
    }

    static void reverseKeys(int[] keys) {
    }
}
