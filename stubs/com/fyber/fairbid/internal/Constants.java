// Stand-in for com.fyber.fairbid.internal.Constants (FairBid).
package com.fyber.fairbid.internal;

import com.fyber.fairbid.ads.PlacementType;

public final class Constants {
    public enum AdType {
        BANNER(PlacementType.BANNER), INTERSTITIAL(PlacementType.INTERSTITIAL), REWARDED(PlacementType.REWARDED), UNKNOWN(null);

        private final PlacementType placementType;

        AdType(PlacementType placementType) {
            this.placementType = placementType;
        }

        public PlacementType getPlacementType() {
            return placementType;
        }
    }
}
