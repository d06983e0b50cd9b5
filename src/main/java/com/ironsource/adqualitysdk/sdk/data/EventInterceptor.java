package com.ironsource.adqualitysdk.sdk.data;

import org.json.JSONObject;

/** Sees each event that {@link AdEventReporter} sends; what it returns is merged into the event's data. */
public interface EventInterceptor {
    /**
     * name is the event's name and data is the JSON reported with it.
     */
    JSONObject onEvent(String name, JSONObject data);
}
