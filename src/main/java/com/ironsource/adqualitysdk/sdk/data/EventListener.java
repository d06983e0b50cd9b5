package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

/** Receives the events that scripts dispatch. */
public interface EventListener {
    void onEvent(String eventName, List<Object> eventArgs);

    void onEventEnd(String eventName);

    /** Runs a task for the named event, on the worker thread. */
    default void schedule(String eventName, AsyncTask task) {
        // The default ignores eventName. An implementation can override this to handle tasks per
        // event.
        MainThread.postToWorker(task);
    }
}
