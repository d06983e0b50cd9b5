package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class BlockState {
    /**
     * Static, so every caller shares position; use it only while holding lock.
     */
    static final Object lock = new Object();
    static int position;
}
