package com.ironsource.adqualitysdk.sdk.data;

/** Gives the SDK's connectivity watcher. */
interface NetworkSource {
    /**
     * Returns the receiver that tells NetworkListener when the network is back.
     */
    ConnectivityReceiver getNetwork();
}
