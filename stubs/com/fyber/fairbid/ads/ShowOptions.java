// Stand-in for com.fyber.fairbid.ads.ShowOptions (FairBid).
package com.fyber.fairbid.ads;

public class ShowOptions {
}
