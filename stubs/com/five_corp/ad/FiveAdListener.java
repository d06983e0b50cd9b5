// Stand-in for com.five_corp.ad.FiveAdListener (FIVE ad SDK).
package com.five_corp.ad;

public interface FiveAdListener {
}
