package com.ironsource.adqualitysdk.sdk.data;

/** Told by AppSettings once the settings are in. */
interface SettingsCallback {
    /**
     * Runs once the settings are in and may throw any exception.
     */
    void onCallback() throws Exception;
}
