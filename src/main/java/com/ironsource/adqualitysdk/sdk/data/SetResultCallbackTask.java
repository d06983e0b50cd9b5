/*
 * Deferred step that, when run, looks up the ScriptTask for taskId and installs the result
 * callback on it; an id with no task leaves everything unchanged.
 */
package com.ironsource.adqualitysdk.sdk.data;

final class SetResultCallbackTask extends AsyncTask {
    private ScriptRegistry registry;
    private String taskId;
    private ScriptTask.ResultCallback listener;

    SetResultCallbackTask(ScriptRegistry registry, String taskId, ScriptTask.ResultCallback listener) {
        this.registry = registry;
        this.taskId = taskId;
        this.listener = listener;
    }

    @Override
    protected final void execute() {
        ScriptTask task = null;
        if (this.registry.tasks != null) {
            task = this.registry.tasks.get(this.taskId);
        }
        if (task != null) {
            task.setResultCallback(this.listener);
        }
    }
}
