// Stand-in for com.fyber.fairbid.sdk.placements.PlacementsHandler (FairBid).
package com.fyber.fairbid.sdk.placements;

public class PlacementsHandler {
}
