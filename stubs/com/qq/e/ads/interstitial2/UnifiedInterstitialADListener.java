// Stand-in for com.qq.e.ads.interstitial2.UnifiedInterstitialADListener (Tencent GDT).
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
