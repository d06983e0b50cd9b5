/*
 * Holds one script run's id, its result, its two callbacks and the page it is attached to. The run
 * counts as pending while it has no result.
 */
package com.ironsource.adqualitysdk.sdk.data;

/** One script run of ScriptRegistry: pending until it has a result. */
final class ScriptTask {
    /**
     * The id is fixed when the task is made.
     */
    private final String id;
    private String result;
    private ResultCallback resultCallback;
    private StateCallback stateCallback;
    private PageManager pageManager;

    interface ResultCallback {
    }

    interface StateCallback {
    }

    ScriptTask(String id) {
        this.id = id;
    }

    final boolean isPending() {
        // Only null counts as pending, so an empty string result counts as done.
        return result == null;
    }

    final String getResult() {
        return result;
    }

    final void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    final void setStateCallback(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    final void attachPage(PageManager pageManager) {
        this.pageManager = pageManager;
    }
}
