// Stand-in for com.five_corp.ad.FiveAd (FIVE ad SDK).
package com.five_corp.ad;

public final class FiveAd {
    static final String VERSION = "2.8.0";
    private static final FiveAd SINGLETON = new FiveAd();

    public static FiveAd getSingleton() {
        return SINGLETON;
    }

    /**
     * Gives a fixed string here, unlike the FIVE SDK, which reports its own build's version.
     */
    public static String getSdkSemanticVersion() {
        return VERSION;
    }
}
