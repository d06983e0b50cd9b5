// Stand-in for com.fyber.fairbid.mediation.abstr.CachedAd (FairBid).
package com.fyber.fairbid.mediation.abstr;

public interface CachedAd {
}
