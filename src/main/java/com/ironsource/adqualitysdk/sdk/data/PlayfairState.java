package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class PlayfairState {
    /**
     * The fields are static and shared by every caller. Read or write them only while holding
     * lock.
     */
    static int col;
    static int col1;
    static int col2;
    static int first;
    static int firstCol;
    static int firstRow;
    static int index;
    static final Object lock = new Object();
    static int pos;
    static int row;
    static int row1;
    static int row2;
    static int second;
    static int secondCol;
    static int secondRow;
}
