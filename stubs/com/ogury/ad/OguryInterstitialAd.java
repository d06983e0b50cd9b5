// Stand-in for com.ogury.ad.OguryInterstitialAd (Ogury).
package com.ogury.ad;

public class OguryInterstitialAd {
    private OguryInterstitialAdListener listener;

    public void setListener(OguryInterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Shows the ad: its listener hears of it. */
    public void show() {
        if (listener != null) {
            listener.onAdDisplayed(this);
        }
    }
}
