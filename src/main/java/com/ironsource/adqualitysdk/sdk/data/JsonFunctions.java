/*
 * Exposes JSON operations to scripts. Each method reads its JSONObject and optional Boolean
 * arguments by position through getArg and passes them to JsonUtils or to the ScriptModule. A
 * missing strip flag defaults to true in both copyJson and mergeJson.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

import org.json.JSONObject;

public final class JsonFunctions extends ArgFunctions {

    public static JSONObject getJson(ScriptModule options) {
        return options.getJson();
    }

    public static JSONObject copyJson(List<Object> args) {
        JSONObject json = getArg(args, 0, JSONObject.class);
        // With a single argument, key stripping is on; only an explicit false turns it off.
        boolean stripKey = args.size() > 1 ? getArg(args, 1, Boolean.class).booleanValue() : true;
        return JsonUtils.copyJsonStripped(json, stripKey);
    }

    public static Object mergeJson(List<Object> args) {
        JSONObject initJson = getArg(args, 0, JSONObject.class);
        JSONObject fromJson = getArg(args, 1, JSONObject.class);
        boolean stripKey = args.size() > 2 ? getArg(args, 2, Boolean.class).booleanValue() : true;
        JsonUtils.putAllJson(initJson, fromJson, stripKey);
        return null;
    }

    public static Object setJson(ScriptModule options, List<Object> args) {
        JSONObject json = getArg(args, 0, JSONObject.class);
        options.setJson(json);
        return null;
    }

}
