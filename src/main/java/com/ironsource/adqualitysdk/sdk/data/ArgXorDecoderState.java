package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class ArgXorDecoderState {
    /**
     * Static, so every caller shares this counter; use it only while holding lock.
     */
    static int charCount;
    static final Object lock = new Object();
}
