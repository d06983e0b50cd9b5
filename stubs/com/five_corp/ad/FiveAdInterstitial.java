// Stand-in for com.five_corp.ad.FiveAdInterstitial (FIVE ad SDK).
package com.five_corp.ad;

public class FiveAdInterstitial {
}
