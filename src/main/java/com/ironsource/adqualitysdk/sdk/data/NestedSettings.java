package com.ironsource.adqualitysdk.sdk.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Two string lists of a settings object; each call gives a new list. */
public final class NestedSettings {
    private final JSONObject settings;

    public NestedSettings(JSONObject settings) {
        // A null settings object becomes an empty one, so the getters never hand null to
        // JsonUtils.
        this.settings = settings != null ? settings : new JSONObject();
    }

    public final List<String> getPrimaryList() {
        return JsonUtils.getStringList(settings, ParamKeys.PRIMARY, new ArrayList<>());
    }

    public final List<String> getSecondaryList() {
        return JsonUtils.getStringList(settings, ParamKeys.SECONDARY, new ArrayList<>());
    }
}
