// Stand-in for com.five_corp.ad.FiveAdConfig (FIVE ad SDK).
package com.five_corp.ad;

public class FiveAdConfig {
    public final String appId;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
