package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

/** Receives the events that scripts dispatch. */
public interface EventListener {
    void onEvent(String eventName, List<Object> eventArgs);

    void onEventEnd(String eventName);
}
