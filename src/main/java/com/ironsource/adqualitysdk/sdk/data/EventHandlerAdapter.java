package com.ironsource.adqualitysdk.sdk.data;

import org.json.JSONObject;

import java.util.List;

/** An event receiver that a script registered: each event runs the script's function. */
final class EventHandlerAdapter implements EventReceiver {
    private final List args;
    private final CallbackHolder callback;
    private final CallbackContext request;
    private final ScriptModule options;

    EventHandlerAdapter(List args, CallbackHolder callback, CallbackContext request, ScriptModule options) {
        this.args = args;
        this.callback = callback;
        this.request = request;
        this.options = options;
    }

    @Override
    public final void onEventReceived(JSONObject event) {
        callback.invoke(request, options, MediaPlayerBindings.buildArgs(args, new Object[]{this, event}));
    }
}
