// Stand-in for com.fyber.fairbid.mediation.abstr.NetworkAdapter (FairBid).
package com.fyber.fairbid.mediation.abstr;

public abstract class NetworkAdapter {
}
