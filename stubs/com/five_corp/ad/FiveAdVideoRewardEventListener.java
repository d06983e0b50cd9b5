// Stand-in for com.five_corp.ad.FiveAdVideoRewardEventListener (FIVE ad SDK).
package com.five_corp.ad;

public interface FiveAdVideoRewardEventListener {
}
