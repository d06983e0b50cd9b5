package com.ironsource.adqualitysdk.sdk.data;

import org.json.JSONObject;

/**
 * Wraps a nested JSON object in {@link NestedSettings}.
 */
final class ObjectWrapperParser implements JsonUtils.JsonValueGetter {

    @Override
    public Object getValue(JSONObject jsonObject, String key) {
        return new NestedSettings(jsonObject.optJSONObject(key));
    }
}
