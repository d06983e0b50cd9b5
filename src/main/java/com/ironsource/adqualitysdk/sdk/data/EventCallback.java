package com.ironsource.adqualitysdk.sdk.data;

import org.json.JSONObject;

/**
 * Takes the events that a BaseBridge hands on: the tracked object (S) that an event comes from
 * and the object (T) that it belongs to, and for three of them the object that passed it on.
 */
public interface EventCallback<S, T> {
    /**
     * The three methods ending in Data also get, as data, the object that passed the event on. The
     * five others take only json, source and target.
     */
    void onMessageData(JSONObject json, Object source, Object data, Object target);

    void onEventData(JSONObject json, Object source, Object data, Object target);

    void onStateData(JSONObject json, Object source, Object data, Object target);

    void onEvent(JSONObject json, Object source, Object target);

    void onMessage(JSONObject json, Object source, Object target);

    void onUpdate(JSONObject json, Object source, Object target);

    void onAction(JSONObject json, Object source, Object target);

    void onState(JSONObject json, Object source, Object target);
}
