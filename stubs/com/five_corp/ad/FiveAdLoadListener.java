// Stand-in for com.five_corp.ad.FiveAdLoadListener (FIVE ad SDK).
package com.five_corp.ad;

public interface FiveAdLoadListener {
}
