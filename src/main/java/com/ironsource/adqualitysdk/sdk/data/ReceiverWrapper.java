/*
 * Forwards each broadcast to a script callback, with an argument list of this receiver, the
 * context and the intent ahead of the stored extra arguments. When inline is set, the callback
 * runs inside onReceive. Otherwise a ReceiverTask is posted that builds the same list later.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ReceiverWrapper extends BroadcastReceiver {
    private MediaPlayerBindings outer;
    private boolean inline;
    /**
     * Package-visible so a queued ReceiverTask can read callback, request, options and args when
     * it runs.
     */
    final CallbackHolder callback;
    final CallbackContext request;
    final ScriptModule options;
    final List args;

    ReceiverWrapper(MediaPlayerBindings bindings, boolean inline, CallbackHolder callbackHolder, CallbackContext request, ScriptModule options, List list) {
        this.outer = bindings;
        this.inline = inline;
        this.callback = callbackHolder;
        this.request = request;
        this.options = options;
        this.args = list;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.inline) {
            this.callback.invoke(this.request, this.options, MediaPlayerBindings.buildArgs(this.args, new Object[]{this, context, intent}));
            return;
        }
        MainThread.postToWorker(new ReceiverTask(this, context, intent));
    }
}
