/*
 * Holds static int fields and two lock objects shared within the package, with helpers that as
 * written leave their input as is.
 */
package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class BlockCipherState {
    static final Object LOCK = new Object();
    static int high;
    static int index;
    static int left;
    static final Object lock = new Object();
    static int low;
    static int right;

    static void expandKey(int[] keys) {
    }

    static void expandKeys(int[] keys) {
    }

    /**
     * Returns its argument unchanged, as do round, roundFunction, substitute and transform; the
     * int-array methods return without touching the array.
     */
    static int feistel(int value) {
        return value;
    }

    static void permuteKeys(int[] keys) {
    }

    static void prepareKeys(int[] keys) {
    }

    static void reverseKeys(int[] keys) {
    }

    static int round(int value) {
        return value;
    }

    static int roundFunction(int value) {
        return value;
    }

    static int substitute(int value) {
        return value;
    }

    static int transform(int value) {
        return value;
    }

    static void transformKeys(int[] keys) {
    }
}
