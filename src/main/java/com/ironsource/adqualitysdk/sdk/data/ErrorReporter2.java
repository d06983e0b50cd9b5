package com.ironsource.adqualitysdk.sdk.data;

import org.json.JSONObject;

/** The SDK's error reporter: every failure that the SDK catches and reports goes through here. */
final class ErrorReporter2 {

    static void report(String tag, String message, Throwable throwable, boolean checkLevel) {
        ErrorLogger.logErrorWithFlag(tag, message, throwable, checkLevel);
    }

    static void report(String callbackId, String name, String key, Throwable throwable, JSONObject extra, boolean checkLevel) {
        ErrorLogger.logErrorWithFlag(callbackId, name + ' ' + key + (extra != null ? " " + extra : ""), throwable, checkLevel);
    }

    static void reportMessage(String severity, String category, String message, String throwable) {
        ErrorLogger.logErrorWithFlag(category, severity + ' ' + message + ' ' + throwable, null, true);
    }
}
