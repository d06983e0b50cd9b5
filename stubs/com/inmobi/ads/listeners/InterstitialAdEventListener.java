// Stand-in for com.inmobi.ads.listeners.InterstitialAdEventListener (InMobi).
package com.inmobi.ads.listeners;

public abstract class InterstitialAdEventListener {
}
