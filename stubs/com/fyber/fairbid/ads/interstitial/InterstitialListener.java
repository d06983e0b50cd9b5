// Stand-in for com.fyber.fairbid.ads.interstitial.InterstitialListener (FairBid).
package com.fyber.fairbid.ads.interstitial;

import com.fyber.fairbid.ads.ImpressionData;

public interface InterstitialListener {
    void onShow(String placementId, ImpressionData impressionData);
}
