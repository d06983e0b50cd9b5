// Stand-in for com.yandex.mobile.ads.rewarded.RewardedAd (Yandex Mobile Ads).
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdInfo;

public class RewardedAd {
    private final AdInfo info;
    private RewardedAdEventListener listener;

    public RewardedAd(AdInfo info) {
        this.info = info;
    }

    public AdInfo getInfo() {
        return info;
    }

    /**
     * This stub only keeps the listener and never calls it, whereas the Yandex SDK delivers
     * rewarded ad events to it.
     */
    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }
}
