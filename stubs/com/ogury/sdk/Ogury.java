// Stand-in for com.ogury.sdk.Ogury (Ogury).
package com.ogury.sdk;

public final class Ogury {
    static final String VERSION = "5.6.0";

    /**
     * Fixed here; the real SDK reports the version actually installed.
     */
    public static String getSdkVersion() {
        return VERSION;
    }
}
