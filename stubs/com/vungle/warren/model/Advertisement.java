// Stand-in for com.vungle.warren.model.Advertisement (Vungle 6).
package com.vungle.warren.model;

import java.util.HashMap;
import java.util.Map;

public class Advertisement {
    private final String adMarketId;
    private final String campaign;
    private final Map<String, String> downloadableUrls = new HashMap<>();

    public Advertisement(String adMarketId, String campaign) {
        this.adMarketId = adMarketId;
        this.campaign = campaign;
    }

    public Map<String, String> getDownloadableUrls() {
        return downloadableUrls;
    }

    public String getAdMarketId() {
        return adMarketId;
    }

    public String getCampaign() {
        return campaign;
    }
}
