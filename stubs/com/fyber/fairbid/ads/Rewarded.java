// Stand-in for com.fyber.fairbid.ads.Rewarded (FairBid).
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public final class Rewarded {
    private static RewardedListener listener;

    /**
     * This stub only stores the listener and never calls it, whereas FairBid delivers rewarded ad
     * events to it.
     */
    public static void setRewardedListener(RewardedListener listener) {
        Rewarded.listener = listener;
    }
}
