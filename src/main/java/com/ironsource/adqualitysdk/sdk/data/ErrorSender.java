/*
 * Logs a failure through ErrorLogger, then sends it as an error event through the shared
 * EventBus's EventSender. Both report overloads and reportMessage build one message string and
 * pass it to send.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/** The SDK's error sender: every failure that the SDK catches and reports is logged and sent to the server. */
final class ErrorSender {

    static void report(String tag, String message, Throwable throwable, boolean checkLevel) {
        report(tag, message, null, throwable, null, checkLevel);
    }

    static void report(String tag, String name, String key, Throwable throwable, JSONObject extra, boolean checkLevel) {
        // With a key, the two are joined by a space: name "load" and key "x" give "load x". A null
        // key leaves the name alone.
        String message = key == null ? name : name + ' ' + key;
        ErrorLogger.logErrorWithFlag(tag, message, throwable, checkLevel);
        send(tag, message, throwable == null ? null : Log.getStackTraceString(throwable), extra);
    }

    static void reportMessage(String severity, String category, String message, String throwable) {
        ErrorLogger.logErrorWithFlag(category, severity + ' ' + message, null, true);
        send(category, severity + ' ' + message, throwable, null);
    }

    private static void send(String tag, String message, String throwable, JSONObject extra) {
        JSONObject error = new JSONObject();
        try {
            error.put(JsonKeys.TYPE, tag);
            error.put(JsonKeys.MESSAGE, message);
            // putOpt skips null values, so an error without a stack trace or extras is sent
            // without those fields.
            error.putOpt(JsonKeys.DATA, throwable);
            error.putOpt(JsonKeys.EXTRAS, extra);
        } catch (JSONException e) {
            return;
        }
        EventBus.getEventSender(EventBus.getInstance()).send(JsonKeys.ERROR, error);
    }
}
