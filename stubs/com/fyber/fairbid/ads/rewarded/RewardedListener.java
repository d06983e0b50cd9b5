// Stand-in for com.fyber.fairbid.ads.rewarded.RewardedListener (FairBid).
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
