package com.ironsource.adqualitysdk.sdk.data;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON of the SDK's reports: a report on the app and device, or a custom mediation revenue. */
final class ReportBuilder {
    private boolean enabled;
    private double revenue;
    private String mediationNetwork;
    private String placement;

    /** The report of an event: the app's key, the device, and whether it is the first on this device. */
    static JSONObject build(String event, EventListener listener, boolean isFirst, AdQualityState settings) {
        JSONObject report = new JSONObject();
        try {
            report.put(JsonKeys.EVENT, event);
            report.put(JsonKeys.APP_KEY, settings.getKey());
            report.put(JsonKeys.FIRST, isFirst);
        } catch (JSONException e) {
            // If a put fails, the report so far goes out without the device data.
            return report;
        }
        DeviceInfo.putSnapshot(report);
        DeviceInfo.putDefaults(report);
        return report;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    void setMediationNetwork(String mediationNetwork) {
        this.mediationNetwork = mediationNetwork;
    }

    void setPlacement(String placement) {
        this.placement = placement;
    }

    JSONObject build() {
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.ENABLED, enabled);
            json.put(JsonKeys.REVENUE, revenue);
            // JSONObject.put with a null value removes the key, so an unset network or placement
            // is left out of the JSON.
            json.put(JsonKeys.NETWORK_NAME, mediationNetwork);
            json.put(JsonKeys.PLACEMENT, placement);
        } catch (JSONException e) {
            // A NaN or infinite revenue makes put throw. The JSON then holds only enabled.
            return json;
        }
        return json;
    }
}
