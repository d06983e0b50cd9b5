package com.ironsource.adqualitysdk.sdk.data;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

/**
 * Reads an ad type from an element of a JSON array.
 */
final class AdTypeArrayParser implements JsonUtils.JsonItemGetter {

    @Override
    public Object getItem(JSONArray jsonArray, int index) {
        return ISAdQualityAdType.fromInt(jsonArray.optInt(index));
    }
}
