package com.ironsource.adqualitysdk.sdk.data;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

/** Broadcasts an event within the app, its JSON as the intent's data extra. */
final class EventDispatcher {

    static void dispatch(Context context, String action, JSONObject event) {
        // setPackage keeps the broadcast inside this app. Receivers get the JSON as a string and
        // must parse it back.
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()).putExtra(JsonKeys.DATA, event.toString()));
    }
}
