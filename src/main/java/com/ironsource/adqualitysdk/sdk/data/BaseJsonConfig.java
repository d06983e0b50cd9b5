/*
 * Reads the settings through a replaceable SettingsSource and never hands back null: with no
 * source, or a source that gives null, it yields a fresh empty object.
 */
package com.ironsource.adqualitysdk.sdk.data;

import org.json.JSONObject;

/** Typed reads over the settings JSON of a SettingsSource. */
public abstract class BaseJsonConfig {
    private SettingsSource settingsSource;

    public final void setSettingsSource(SettingsSource settingsSource) {
        this.settingsSource = settingsSource;
    }

    public final JSONObject getSettings() {
        JSONObject settings = settingsSource != null ? settingsSource.getSettings() : null;
        return settings != null ? settings : new JSONObject();
    }

    public final NestedSettings getNestedAdsSettings() {
        // Builds a new wrapper on each call, over the settings current at that moment.
        return new NestedSettings(getSettings());
    }

    public Object optValue(String key) {
        return getSettings().opt(key);
    }
}
