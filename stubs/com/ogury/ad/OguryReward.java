// Stand-in for com.ogury.ad.OguryReward (Ogury).
package com.ogury.ad;

public class OguryReward {
}
