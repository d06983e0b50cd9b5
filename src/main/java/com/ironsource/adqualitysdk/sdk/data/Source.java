package com.ironsource.adqualitysdk.sdk.data;

/** Where a search for ad objects starts (SdkSettings keeps it and its class). */
public interface Source {
}
