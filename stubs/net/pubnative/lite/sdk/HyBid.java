// Stand-in for net.pubnative.lite.sdk.HyBid (HyBid).
package net.pubnative.lite.sdk;

public class HyBid {
}
