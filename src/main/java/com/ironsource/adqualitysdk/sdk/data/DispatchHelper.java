package com.ironsource.adqualitysdk.sdk.data;

import java.util.ArrayList;
import java.util.List;

/** Runs a script's event callback for an event, and for its end. */
final class DispatchHelper {

    static void dispatch(CallbackHolder callback, List<Object> eventArgs, CallbackContext context, ScriptModule request) {
        callback.invoke(context, request, eventArgs);
    }

    static void dispatchEnd(CallbackHolder callback, CallbackContext context, ScriptModule request) {
        // The end call passes a new empty list, so the callback sees zero arguments rather than
        // null.
        callback.invoke(context, request, new ArrayList<Object>());
    }
}
