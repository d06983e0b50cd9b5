/*
 * Deferred form of a ReceiverWrapper broadcast: execute builds the argument list as the wrapper,
 * the context and the intent, followed by the wrapper's extra arguments, then invokes the
 * wrapper's callback with its request and options.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.content.Context;
import android.content.Intent;

final class ReceiverTask extends AsyncTask {
    private ReceiverWrapper owner;
    private Context context;
    private Intent intent;

    ReceiverTask(ReceiverWrapper receiverWrapper, Context context, Intent intent) {
        this.owner = receiverWrapper;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void execute() {
        this.owner.callback.invoke(this.owner.request, this.owner.options, MediaPlayerBindings.buildArgs(this.owner.args, new Object[]{this.owner, this.context, this.intent}));
    }
}
