package com.ironsource.adqualitysdk.sdk.data;

import org.json.JSONObject;

/** Supplies the settings JSON that a BaseJsonConfig reads. */
public interface SettingsSource {
    JSONObject getSettings();
}
