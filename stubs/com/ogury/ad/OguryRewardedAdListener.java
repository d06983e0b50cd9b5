// Stand-in for com.ogury.ad.OguryRewardedAdListener (Ogury).
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
