/*
 * Bridges incoming events into a script: the constructor stores the registered arguments,
 * callback, context and module, and each received event turns into one callback run in that same
 * context and module.
 */
package com.ironsource.adqualitysdk.sdk.data;

import org.json.JSONObject;

import java.util.List;

/** An event receiver that a script registered: each event runs the script's function. */
final class EventHandlerAdapter implements EventReceiver {
    private final List args;
    private final CallbackHolder callback;
    private final CallbackContext context;
    private final ScriptModule module;

    EventHandlerAdapter(List args, CallbackHolder callback, CallbackContext context, ScriptModule module) {
        this.args = args;
        this.callback = callback;
        this.context = context;
        this.module = module;
    }

    @Override
    public final void onEventReceived(JSONObject event) {
        // The registered args go to buildArgs together with this adapter and the event, the
        // adapter placed before the event.
        callback.invoke(context, module, MediaPlayerBindings.buildArgs(args, new Object[]{this, event}));
    }
}
