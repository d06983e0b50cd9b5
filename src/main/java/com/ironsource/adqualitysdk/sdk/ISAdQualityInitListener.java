package com.ironsource.adqualitysdk.sdk;

/** The app's listener for the end of initialising. */
public interface ISAdQualityInitListener {
    /**
     * Called on the loading thread, before any queued settings callbacks run.
     */
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
