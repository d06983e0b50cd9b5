/*
 * Forwards each kind of event from a tracked object to the matching method of one attached
 * EventCallback, and drops the event while none is attached. Each forwarding method passes its
 * arguments on unchanged; dispatch and respond are the only forwarders a subclass can override,
 * besides describe and getBaseUrl.
 */
package com.ironsource.adqualitysdk.sdk.data;

import org.json.JSONObject;

/**
 * Hands the events of a tracked object on to the attached callback, each kind to its own
 * method. With no callback attached, events are dropped.
 */
public abstract class BaseBridge {
    private EventCallback callback;

    // ViewClickTracker overrides it; nothing calls it
    protected String describe(Object target) {
        return null;
    }

    /**
     * Replaces any earlier callback; passing null stops all forwarding.
     */
    public final void attachCallback(EventCallback callback) {
        this.callback = callback;
    }

    /**
     * Defaults to null; a subclass may give a base URL for the target.
     */
    public String getBaseUrl(Object target) {
        return null;
    }

    /**
     * Maps to onMessageData; handleCommand maps to onEventData and handleNavigation to
     * onStateData.
     */
    public final void handleMessage(JSONObject json, Object source, Object data, Object target) {
        if (callback != null) {
            callback.onMessageData(json, source, data, target);
        }
    }

    public final void handleCommand(JSONObject json, Object source, Object data, Object target) {
        if (callback != null) {
            callback.onEventData(json, source, data, target);
        }
    }

    public final void handleNavigation(JSONObject json, Object source, Object data, Object target) {
        if (callback != null) {
            callback.onStateData(json, source, data, target);
        }
    }

    public void dispatch(JSONObject json, Object source, Object target) {
        if (callback != null) {
            callback.onEvent(json, source, target);
        }
    }

    /**
     * Maps to onMessage, while dispatch maps to onEvent.
     */
    public void respond(JSONObject json, Object source, Object target) {
        if (callback != null) {
            callback.onMessage(json, source, target);
        }
    }

    public final void dispatchUpdate(JSONObject json, Object source, Object target) {
        if (callback != null) {
            callback.onUpdate(json, source, target);
        }
    }

    public final void dispatchAction(JSONObject json, Object source, Object target) {
        if (callback != null) {
            callback.onAction(json, source, target);
        }
    }

    public final void dispatchState(JSONObject json, Object source, Object target) {
        if (callback != null) {
            callback.onState(json, source, target);
        }
    }
}
