// Stand-in for com.fyber.FairBid (FairBid).
package com.fyber;

public final class FairBid {
    private static boolean started;

    public static boolean assertStarted() {
        return started;
    }

    public static class AdsConfig {
        public String appId;
        public String store;
    }
}
