// Stand-in for com.five_corp.ad.FiveAdViewEventListener (FIVE ad SDK).
package com.five_corp.ad;

public interface FiveAdViewEventListener {
}
