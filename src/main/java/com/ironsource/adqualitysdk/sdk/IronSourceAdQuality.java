/*
 * Gives the app one shared instance whose methods each forward, with no checks of their own, to
 * the EventBus singleton: initialize to its init, the segment and revenue calls to its reporters,
 * and the user id and ad listener to its own setters.
 */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.data.EventBus;

import java.util.Map;

/** The app's door to the SDK. */
public final class IronSourceAdQuality {
    private static final String SDK_VERSION = "1.0.0";
    /**
     * Created eagerly with the class, so getInstance always returns the same object.
     */
    private static final IronSourceAdQuality instance = new IronSourceAdQuality();

    public static IronSourceAdQuality getInstance() {
        return instance;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public void initialize(Context context, String appKey, String userId, boolean testMode,
                           ISAdQualityDeviceIdType deviceIdType, Map<String, String> customParameters,
                           ISAdQualityLogLevel logLevel, ISAdQualityInitListener listener) {
        // Every argument, the listener included, is passed on unchanged.
        EventBus.getInstance().init(context, appKey, userId, testMode, deviceIdType, customParameters, logLevel, listener);
    }

    public void changeUserId(String userId) {
        EventBus.getInstance().changeUserId(userId);
    }

    public void setUserSegment(ISAdQualitySegment segment) {
        EventBus.getInstance().getSegmentReporter().report(segment);
    }

    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        EventBus.getInstance().getRevenueReporter().reportRevenue(revenue);
    }

    public void setAdListener(ISAdQualityAdListener listener) {
        EventBus.getInstance().setAdListener(listener);
    }
}
