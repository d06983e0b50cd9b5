// Stand-in for com.inmobi.ads.listeners.BannerAdEventListener (InMobi).
package com.inmobi.ads.listeners;

public abstract class BannerAdEventListener {
}
