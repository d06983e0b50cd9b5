// Stand-in for com.ogury.ad.interstitial.ui.InterstitialActivity (Ogury).
package com.ogury.ad.interstitial.ui;

public class InterstitialActivity {
}
