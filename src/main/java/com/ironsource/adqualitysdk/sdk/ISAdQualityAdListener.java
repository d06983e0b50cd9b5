package com.ironsource.adqualitysdk.sdk;

/** The app's listener for the ads that the SDK sees displayed and closed. */
public interface ISAdQualityAdListener {
    /**
     * Called with the event's ad source, empty when absent, and its decoded type.
     */
    void adDisplayed(String adNetwork, ISAdQualityAdType adType);

    void adClosed(String adNetwork, ISAdQualityAdType adType);
}
