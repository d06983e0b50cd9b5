package com.ironsource.adqualitysdk.sdk;

/** The kind of an ad, as the SDK reports it to the app. */
public enum ISAdQualityAdType {
    /**
     * Declaration order is the index that fromInt maps, so inserting a constant shifts every type
     * after it.
     */
    UNKNOWN, INTERSTITIAL, VIDEO, REWARDED_VIDEO, REWARDED;

    /** The type at the given index, or UNKNOWN. */
    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        // Any index out of range, such as -1, gives UNKNOWN instead of an exception.
        return value >= 0 && value < types.length ? types[value] : UNKNOWN;
    }
}
