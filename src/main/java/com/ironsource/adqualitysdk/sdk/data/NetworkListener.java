package com.ironsource.adqualitysdk.sdk.data;

/** Told by {@link ConnectivityReceiver} when the network is back. */
interface NetworkListener {
    /**
     * Called with no arguments, so the call itself carries no connection details.
     */
    void onNetworkChanged();
}
