// Stand-in for com.yandex.mobile.ads.common.MobileAds (Yandex Mobile Ads).
package com.yandex.mobile.ads.common;

public final class MobileAds {
    static final String VERSION = "7.0.0";

    /**
     * Fixed here; the real SDK reports the version actually installed.
     */
    public static String getLibraryVersion() {
        return VERSION;
    }
}
