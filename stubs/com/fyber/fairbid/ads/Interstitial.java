// Stand-in for com.fyber.fairbid.ads.Interstitial (FairBid).
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public final class Interstitial {
    private static InterstitialListener listener;

    /**
     * This stub only stores the listener and never calls it, whereas FairBid delivers interstitial
     * ad events to the registered listener.
     */
    public static void setInterstitialListener(InterstitialListener listener) {
        Interstitial.listener = listener;
    }
}
