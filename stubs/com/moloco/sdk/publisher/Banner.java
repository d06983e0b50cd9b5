// Stand-in for com.moloco.sdk.publisher.Banner (Moloco).
package com.moloco.sdk.publisher;

public class Banner {
    private BannerAdShowListener adShowListener;

    public BannerAdShowListener getAdShowListener() {
        return adShowListener;
    }

    public void setAdShowListener(BannerAdShowListener adShowListener) {
        this.adShowListener = adShowListener;
    }

    /** Shows the banner: its show listener hears of it. */
    public void show() {
        if (adShowListener != null) {
            adShowListener.onAdShowSuccess(new MolocoAd());
        }
    }
}
