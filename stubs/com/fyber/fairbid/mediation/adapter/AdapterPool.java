// Stand-in for com.fyber.fairbid.mediation.adapter.AdapterPool (FairBid).
package com.fyber.fairbid.mediation.adapter;

public class AdapterPool {
}
