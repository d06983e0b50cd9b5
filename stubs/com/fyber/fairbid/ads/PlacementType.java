// Stand-in for com.fyber.fairbid.ads.PlacementType (FairBid).
package com.fyber.fairbid.ads;

public enum PlacementType {
    BANNER, INTERSTITIAL, REWARDED
}
