package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Gets the events that the SDK hands to its scripts, by name with their arguments, and the end of each; the hooks
 * do nothing until overridden. It also runs a task once for a key.
 */
public class EventListener {
    private final Set<String> scheduledKeys = new HashSet<>();

    public void onEvent(String name, List<Object> args) {
    }

    public void onEventEnd(String name) {
    }

    /** Runs the task on the worker thread, unless a task was already scheduled under the same key. */
    final void schedule(String key, AsyncTask task) {
        synchronized (scheduledKeys) {
            if (!scheduledKeys.add(key)) {
                return;
            }
        }
        MainThread.postToWorker(task);
    }
}
