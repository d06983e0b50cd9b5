// Stand-in for com.inmobi.ads.InMobiInterstitial (InMobi).
package com.inmobi.ads;

public class InMobiInterstitial {
}
