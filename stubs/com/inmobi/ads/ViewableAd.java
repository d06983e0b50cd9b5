// Stand-in for com.inmobi.ads.ViewableAd (InMobi).
package com.inmobi.ads;

public class ViewableAd {
}
