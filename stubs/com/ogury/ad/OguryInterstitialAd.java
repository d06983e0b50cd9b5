// Stand-in for com.ogury.ad.OguryInterstitialAd (Ogury).
package com.ogury.ad;

public class OguryInterstitialAd {
    private OguryInterstitialAdListener listener;

    /**
     * This stub only keeps the listener and never calls it, whereas Ogury delivers interstitial ad
     * events to it.
     */
    public void setListener(OguryInterstitialAdListener listener) {
        this.listener = listener;
    }
}
