/*
 * Holds one revenue report that the app hands to sendCustomMediationRevenue, which passes it to
 * the revenue reporter; all four values are fixed at construction and only read afterwards.
 */
package com.ironsource.adqualitysdk.sdk;

/** The revenue of one ad, as a custom mediation reports it. */
public class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final ISAdQualityAdType adType;
    private final String placement;
    private final double revenue;

    /**
     * Stores each argument as given with no check, so a null network, type or placement and a zero
     * or negative revenue all pass through.
     */
    public ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork mediationNetwork, ISAdQualityAdType adType,
                                             String placement, double revenue) {
        this.mediationNetwork = mediationNetwork;
        this.adType = adType;
        this.placement = placement;
        this.revenue = revenue;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public ISAdQualityAdType getAdType() {
        return adType;
    }

    public String getPlacement() {
        return placement;
    }

    public double getRevenue() {
        return revenue;
    }
}
