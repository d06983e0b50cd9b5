package com.ironsource.adqualitysdk.sdk;

/** Which device id the app lets the SDK use. */
public enum ISAdQualityDeviceIdType {
    /**
     * NONE lets the SDK use no device id.
     */
    NONE, GAID
}
