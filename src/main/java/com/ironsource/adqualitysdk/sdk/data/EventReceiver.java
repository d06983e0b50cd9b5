package com.ironsource.adqualitysdk.sdk.data;

import org.json.JSONObject;

/** Gets the events that reach the SDK from outside it. */
interface EventReceiver {
    /**
     * Called once for each arriving event, with its JSON.
     */
    void onEventReceived(JSONObject event);
}
