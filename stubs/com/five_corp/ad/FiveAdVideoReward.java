// Stand-in for com.five_corp.ad.FiveAdVideoReward (FIVE ad SDK).
package com.five_corp.ad;

public class FiveAdVideoReward {
}
