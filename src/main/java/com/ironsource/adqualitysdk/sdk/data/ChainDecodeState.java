package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class ChainDecodeState {
    static int count;
    static int counter;
    static char current;
    static int cursor;
    static int index;
    static int key;
    /**
     * Static fields are shared by all callers; use them only while holding this lock.
     */
    static final Object lock = new Object();
    static int mark;
    static int mask;
    static int pointer;
    static int pos;
    static int position;
    static char previous;
    static int step;
}
