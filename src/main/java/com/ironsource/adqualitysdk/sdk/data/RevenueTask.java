/*
 * Sends a custom mediation revenue as the REVENUE event, with the revenue's JSON as the only
 * argument, and marks the reporter so that ReporterListener ends the event when the app goes to
 * the background.
 */
package com.ironsource.adqualitysdk.sdk.data;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;

import java.util.Collections;

/** Hands a checked custom mediation revenue on as an event. */
final class RevenueTask extends AsyncTask {
    private final RevenueReporter reporter;
    private final ISAdQualityCustomMediationRevenue revenue;

    RevenueTask(RevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        this.reporter = reporter;
        this.revenue = revenue;
    }

    @Override
    protected final void execute() {
        reporter.dispatcher.onEvent(JsonKeys.REVENUE, Collections.<Object>singletonList(RevenueReporter.toJson(revenue)));
        // The flag is set only after the event has been sent.
        reporter.reported = true;
    }
}
