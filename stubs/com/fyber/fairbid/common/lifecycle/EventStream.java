// Stand-in for com.fyber.fairbid.common.lifecycle.EventStream (FairBid).
package com.fyber.fairbid.common.lifecycle;

public class EventStream {
}
