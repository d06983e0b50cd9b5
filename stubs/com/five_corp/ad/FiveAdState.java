// Stand-in for com.five_corp.ad.FiveAdState (FIVE ad SDK).
package com.five_corp.ad;

public enum FiveAdState {
}
