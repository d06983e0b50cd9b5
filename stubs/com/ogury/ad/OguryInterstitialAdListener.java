// Stand-in for com.ogury.ad.OguryInterstitialAdListener (Ogury).
package com.ogury.ad;

public interface OguryInterstitialAdListener {
}
