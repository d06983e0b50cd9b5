// Stand-in for com.inmobi.sdk.InMobiSdk (InMobi).
package com.inmobi.sdk;

public final class InMobiSdk {
    static final String VERSION = "10.6.0";

    /**
     * This stub returns a fixed string, whereas InMobi reports the version of the SDK actually
     * linked in.
     */
    public static String getVersion() {
        return VERSION;
    }
}
