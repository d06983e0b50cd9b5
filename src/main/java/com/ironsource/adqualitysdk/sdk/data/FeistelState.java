package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class FeistelState {
    static int index;
    static int left;
    static final Object lock = new Object();
    static int right;

    /**
     * Both methods leave their input as it is: expandKey changes nothing and mix returns value
     * unchanged.
     */
    static void expandKey(int[] keys) {
    }

    static int mix(int value) {
        return value;
    }
}
