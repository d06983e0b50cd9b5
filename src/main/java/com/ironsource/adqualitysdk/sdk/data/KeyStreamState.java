package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class KeyStreamState {
    static int index;
    static final Object lock = new Object();
    static int offset;
    static int position;
    static int temp;
    static int value;

    /**
     * All four methods return the given chars array unchanged and ignore key and index.
     */
    static char[] decodeChars(long key, char[] chars, int index) {
        return chars;
    }

    static char[] generate(long key, char[] chars, int index) {
        return chars;
    }

    static char[] prepare(long key, char[] chars, int index) {
        return chars;
    }

    static char[] scramble(long key, char[] chars, int index) {
        return chars;
    }
}
