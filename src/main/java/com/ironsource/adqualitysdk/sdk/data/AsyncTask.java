package com.ironsource.adqualitysdk.sdk.data;

/** A task for a Handler or an Executor whose failure is reported, not thrown. */
public abstract class AsyncTask implements Runnable {

    protected abstract void execute() throws Exception;

    /**
     * Final, so a subclass cannot skip the reporting by overriding run.
     */
    @Override
    public final void run() {
        // Catching Throwable means no failure, Errors included, leaves run, and the thread that
        // runs the task carries on.
        try {
            execute();
        } catch (Throwable throwable) {
            ErrorSender.report(getClass().getName(), String.valueOf(throwable), throwable, false);
        }
    }
}
