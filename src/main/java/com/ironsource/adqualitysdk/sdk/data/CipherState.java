package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class CipherState {
    static final Object LOCK = new Object();
    static int index;
    static char last;
    static char lastChar;
    static int left;
    static final Object lock = new Object();
    static int position;
    static int right;

    /**
     * These keep the shape of key steps but change nothing. feistel and mix(int) return their
     * input, and the array forms leave keys untouched.
     */
    static void expandKeys(int[] keys) {
    }

    static int feistel(int value) {
        return value;
    }

    static void mix(int[] keys) {
    }

    static int mix(int value) {
        return value;
    }
}
