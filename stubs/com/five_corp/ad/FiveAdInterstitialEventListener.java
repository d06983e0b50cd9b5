// Stand-in for com.five_corp.ad.FiveAdInterstitialEventListener (FIVE ad SDK).
package com.five_corp.ad;

public interface FiveAdInterstitialEventListener {
}
