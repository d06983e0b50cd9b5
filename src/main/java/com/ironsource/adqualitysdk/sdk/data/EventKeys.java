package com.ironsource.adqualitysdk.sdk.data;

/** Actions of the events that the SDK broadcasts within the app. */
final class EventKeys {
    /**
     * Receivers must register for this exact action string to get the SDK's broadcasts.
     */
    static final String RECEIVED_EVENT = "com.ironsource.adqualitysdk.RECEIVED_EVENT";
}
