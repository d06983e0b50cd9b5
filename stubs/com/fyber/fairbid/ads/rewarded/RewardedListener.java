// Stand-in for com.fyber.fairbid.ads.rewarded.RewardedListener (FairBid).
package com.fyber.fairbid.ads.rewarded;

import com.fyber.fairbid.ads.ImpressionData;

public interface RewardedListener {
    void onShow(String placementId, ImpressionData impressionData);
}
