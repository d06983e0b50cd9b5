// Stand-in for com.yandex.mobile.ads.interstitial.InterstitialAd (Yandex Mobile Ads).
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdInfo;

public class InterstitialAd {
    private final AdInfo info;
    private InterstitialAdEventListener listener;

    public InterstitialAd(AdInfo info) {
        this.info = info;
    }

    public AdInfo getInfo() {
        return info;
    }

    /**
     * This stub only keeps the listener and never calls it, whereas the Yandex SDK delivers
     * interstitial events to it.
     */
    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }
}
