package com.ironsource.adqualitysdk.sdk.data;

import android.app.Activity;

/** Ends the revenue event when the app goes to the background after a revenue was reported. */
final class ReporterListener extends ActivityTracker.ActivityListener {
    private final RevenueReporter reporter;

    ReporterListener(RevenueReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onBackground(Activity activity) {
        // Clearing the flag ends the event only once for each reported revenue, however many times
        // the app goes to the background.
        if (reporter.reported) {
            reporter.reported = false;
            reporter.dispatcher.onEventEnd(JsonKeys.REVENUE);
        }
    }
}
