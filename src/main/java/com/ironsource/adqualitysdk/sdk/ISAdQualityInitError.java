package com.ironsource.adqualitysdk.sdk;

/** Why initialising the SDK failed. */
public enum ISAdQualityInitError {
    /**
     * In AppSettings.load, an unparsable answer takes the same path as a timeout.
     */
    CONFIG_LOAD_TIMEOUT, NO_NETWORK_CONNECTION
}
