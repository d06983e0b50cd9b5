// Stand-in for com.fyber.fairbid.ads.interstitial.InterstitialListener (FairBid).
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
