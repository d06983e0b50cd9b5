// Stand-in for com.yandex.mobile.ads.interstitial.InterstitialAdEventListener (Yandex Mobile Ads).
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
}
