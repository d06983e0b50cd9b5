// Stand-in for com.ogury.ad.OguryRewardedAd (Ogury).
package com.ogury.ad;

public class OguryRewardedAd {
    private OguryRewardedAdListener listener;

    /**
     * This stub only keeps the listener and never calls it, whereas Ogury delivers rewarded ad
     * events to it.
     */
    public void setListener(OguryRewardedAdListener listener) {
        this.listener = listener;
    }
}
