/*
 * Deferred step that, when run, finds the ScriptTask registered under taskId and attaches the
 * given PageManager to it. The lookup happens at run time, so a task added after construction is
 * still found, and an unknown id does nothing.
 */
package com.ironsource.adqualitysdk.sdk.data;

final class AttachPageTask extends AsyncTask {
    private ScriptRegistry registry;
    private String taskId;
    private PageManager pageManager;
    private boolean flag;

    AttachPageTask(ScriptRegistry registry, String taskId, PageManager pageManager, boolean flag) {
        this.registry = registry;
        this.taskId = taskId;
        this.pageManager = pageManager;
        this.flag = flag;
    }

    @Override
    protected final void execute() {
        ScriptTask task = null;
        if (this.registry.tasks != null) {
            task = this.registry.tasks.get(this.taskId);
        }
        if (task != null) {
            task.attachPage(this.pageManager);
        }
    }
}
