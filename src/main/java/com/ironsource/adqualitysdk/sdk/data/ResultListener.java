package com.ironsource.adqualitysdk.sdk.data;

/** Gets a value that {@link DeferredRequestManager} fetched from the server. */
interface ResultListener {
    void onResult(String value);
}
