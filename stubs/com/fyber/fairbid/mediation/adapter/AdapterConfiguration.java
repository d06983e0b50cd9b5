// Stand-in for com.fyber.fairbid.mediation.adapter.AdapterConfiguration (FairBid).
package com.fyber.fairbid.mediation.adapter;

public class AdapterConfiguration {
}
