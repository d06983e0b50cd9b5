package com.ironsource.adqualitysdk.sdk.data;

/** Shared state of an obfuscated-string decoder; its key data was emptied with the strings. */
final class TeaCipherState {
    static int index;
    /**
     * Hold lock while using index; every decode shares it.
     */
    static final Object lock = new Object();
}
