// Stand-in for com.inmobi.ads.listeners.NativeAdEventListener (InMobi).
package com.inmobi.ads.listeners;

public abstract class NativeAdEventListener {
}
