// Stand-in for com.fyber.fairbid.ads.Interstitial (FairBid).
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public final class Interstitial {
    private static InterstitialListener listener;

    public static void setInterstitialListener(InterstitialListener listener) {
        Interstitial.listener = listener;
    }

    /** Shows an ad of the placement: the listener hears of it. */
    public static void show(String placementId) {
        if (listener != null) {
            listener.onShow(placementId, new ImpressionData());
        }
    }
}
