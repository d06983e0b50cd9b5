package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class DecodeState {
    static char current;
    static int index;
    static char last;
    static char lastChar;
    static final Object lock = new Object();
    static int position;
    static int value;
}
