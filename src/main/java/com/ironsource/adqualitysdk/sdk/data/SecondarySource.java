package com.ironsource.adqualitysdk.sdk.data;

/** A second start of a search for ad objects (SdkSettings keeps it and its class). */
public interface SecondarySource {
}
