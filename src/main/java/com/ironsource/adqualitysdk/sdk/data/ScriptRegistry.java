/*
 * Holds ScriptTasks keyed by id. The deferred tasks in this package look tasks up here when they
 * run, and callers poll allTasksDone and read results with getTaskResult.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ScriptRegistry {

    /**
     * Package-visible so the deferred tasks can read the map directly.
     */
    Map<String, ScriptTask> tasks = new HashMap();

    public interface WebViewCallback extends EventCallback<WebView, Activity> {
    }

    public ScriptRegistry() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * HashMap.put replaces any existing task with the same id.
     */
    final void addTask(String taskId) {
        this.tasks.put(taskId, new ScriptTask(taskId));
    }

    /**
     * Checks a snapshot of the tasks; an empty registry counts as done.
     */
    public final synchronized boolean allTasksDone() {
        for (ScriptTask task : new ArrayList<>(this.tasks.values())) {
            if ((task.isPending() ? '\\' : 'D') == '\\') {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for an id with no task.
     */
    final String getTaskResult(String taskId) {
        ScriptTask task = null;
        if (this.tasks != null) {
            task = this.tasks.get(taskId);
        }
        if (task != null) {
            return task.getResult();
        }
        return null;
    }
}
