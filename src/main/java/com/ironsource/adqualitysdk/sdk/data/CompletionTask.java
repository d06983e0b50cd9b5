package com.ironsource.adqualitysdk.sdk.data;

/** Tells an AsyncStorage caller that its write is done. */
final class CompletionTask extends AsyncTask {
    private final AsyncStorage.CompletionCallback callback;

    CompletionTask(AsyncStorage.CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected final void execute() {
        // callback must be set, or execute throws NullPointerException.
        callback.onComplete();
    }
}
