package com.ironsource.adqualitysdk.sdk.data;

/** The switch that GoogleMobileAdsProvider reads before it looks for the other Google Mobile Ads class; nothing turns it on. */
final class AdsSdkLookupSwitch {

    static boolean isEnabled() {
        // This is a constant, so turning the switch on needs a rebuild.
        return false;
    }
}
