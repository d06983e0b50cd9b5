// Stand-in for com.fyber.fairbid.ads.ImpressionData (FairBid).
package com.fyber.fairbid.ads;

public class ImpressionData {
    private String campaignId;
    private String creativeId;
    private String advertiserDomain;
    private String demandSource;
    private String variantId;
    private String renderingSdk;
    private String renderingSdkVersion;
    private double netPayout;
    private PlacementType placementType;

    public String getCampaignId() {
        return campaignId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getAdvertiserDomain() {
        return advertiserDomain;
    }

    public String getDemandSource() {
        return demandSource;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getRenderingSdk() {
        return renderingSdk;
    }

    public String getRenderingSdkVersion() {
        return renderingSdkVersion;
    }

    public double getNetPayout() {
        return netPayout;
    }

    public PlacementType getPlacementType() {
        return placementType;
    }
}
