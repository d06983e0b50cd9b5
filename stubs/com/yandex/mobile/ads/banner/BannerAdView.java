// Stand-in for com.yandex.mobile.ads.banner.BannerAdView (Yandex Mobile Ads).
package com.yandex.mobile.ads.banner;

public class BannerAdView {
    private BannerAdEventListener listener;

    /**
     * Kept but never called here, unlike the SDK, which fires its events.
     */
    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }
}
