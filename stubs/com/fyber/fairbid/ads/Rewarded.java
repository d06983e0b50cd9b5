// Stand-in for com.fyber.fairbid.ads.Rewarded (FairBid).
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public final class Rewarded {
    private static RewardedListener listener;

    public static void setRewardedListener(RewardedListener listener) {
        Rewarded.listener = listener;
    }

    /** Shows an ad of the placement: the listener hears of it. */
    public static void show(String placementId) {
        if (listener != null) {
            listener.onShow(placementId, new ImpressionData());
        }
    }
}
