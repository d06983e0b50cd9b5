package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class ArrayDecoderState {
    static int count;
    static char current;
    static char currentChar;
    static int index;
    /**
     * These static fields are shared by all callers; use them only while holding this lock.
     */
    static final Object lock = new Object();
    static int offset;
    static int pos;
    static int shift;
    static int span;
}
