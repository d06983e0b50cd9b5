/*
 * Deferred form of an attach or detach dispatch: AttachStateListener queues it with the callback
 * it picked and a prebuilt argument list, and execute later invokes that callback with the
 * listener's request and options.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

final class AttachStateTask extends AsyncTask {
    private AttachStateListener owner;
    private CallbackHolder callback;
    private List args;

    AttachStateTask(AttachStateListener attachStateListener, CallbackHolder callbackHolder, List list) {
        this.owner = attachStateListener;
        this.callback = callbackHolder;
        this.args = list;
    }

    @Override
    public final void execute() {
        CallbackHolder target = this.callback;
        AttachStateListener listener = this.owner;
        target.invoke(listener.request, listener.options, this.args);
    }
}
