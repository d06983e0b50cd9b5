package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A running script module: the "this" of evaluation, with its log tag and the global names it sees.
 */
public class ScriptModule {
    private String tag;
    private Map<String, Object> variables = new HashMap<>();
    private PageManager pageManager;
    private PageChain chain;
    private CallbackContext rootScope = new CallbackContext(null);
    private JSONObject json = new JSONObject();
    private EventListener eventListener;

    /** A module of the network's scripts: its tag is its page name, its globals are the router's. */
    ScriptModule(PageManager pageManager, Tracker tracker, MethodRegistry methodRegistry, PageChain chain, Router router) {
        this.pageManager = pageManager;
        this.chain = chain;
        this.tag = chain.getPageName();
        // variables becomes the router's live map, so names registered later are visible too, and
        // the initial HashMap is dropped.
        this.variables = router.getRoutes();
    }

    public final String getTag() {
        return tag;
    }

    public final Map<String, Object> getVariables() {
        return variables;
    }

    public final PageManager getPageManager() {
        return pageManager;
    }

    public final PageChain getChain() {
        return chain;
    }

    /** The module's root scope, that its callbacks run in. */
    public final CallbackContext getRootScope() {
        return rootScope;
    }

    /**
     * The object is swapped whole under the lock; a caller that changes the returned object does
     * so without the lock.
     */
    public final synchronized JSONObject getJson() {
        return json;
    }

    public final synchronized void setJson(JSONObject json) {
        this.json = json;
    }

    /** Sends a script's event to the server through the network's event reporter. */
    public final void sendEvent(String name, JSONObject data) {
        pageManager.getEventReporter().dispatchEvent(name, data);
    }

    public final synchronized void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Hands a hooked call or event of the ad SDK to the listener that the module's script registered. */
    public final void handle(String path, List<Object> args) {
        EventListener listener;
        // The listener is read under the lock but called outside it, so a listener that calls back
        // into this module cannot deadlock. A dispose during the call does not stop the call.
        synchronized (this) {
            listener = eventListener;
        }
        if (listener != null) {
            listener.onEvent(path, args);
        }
    }

    public final synchronized void dispose() {
        // After this, handle drops every call until a listener is set again.
        eventListener = null;
    }
}
