// Stand-in for com.inmobi.ads.InMobiBanner (InMobi).
package com.inmobi.ads;

public class InMobiBanner {
}
