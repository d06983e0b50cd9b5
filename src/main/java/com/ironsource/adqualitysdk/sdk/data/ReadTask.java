/*
 * Background task posted by AsyncStorage.readAsync: on the storage handler thread it reads the key
 * through getString, then passes the result and this task, whose callback field is exposed, to
 * MainThread.postToWorker inside a ReadResultTask.
 */
package com.ironsource.adqualitysdk.sdk.data;

final class ReadTask extends AsyncTask {
    private AsyncStorage outer;
    private String key;
    final AsyncStorage.ValueCallback callback;

    ReadTask(AsyncStorage outer, String key, AsyncStorage.ValueCallback callback) {
        this.outer = outer;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        final String result = outer.getString(key);
        MainThread.postToWorker(new ReadResultTask(this, result));
    }
}
