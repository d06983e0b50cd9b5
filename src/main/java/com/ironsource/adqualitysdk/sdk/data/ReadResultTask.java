package com.ironsource.adqualitysdk.sdk.data;

/** Hands a value that AsyncStorage read to its caller. */
final class ReadResultTask extends AsyncTask {
    private final ReadTask task;
    private final String result;

    ReadResultTask(ReadTask task, String result) {
        this.task = task;
        this.result = result;
    }

    @Override
    protected final void execute() {
        // result is handed on as given, null included.
        task.callback.onValue(result);
    }
}
