package com.ironsource.adqualitysdk.sdk.data;

/** A report that the core asks for: it goes out once the settings are in. */
final class ReportRequest implements SettingsCallback {
    final EventBus bus;
    final boolean withNested;
    final String eventKey;
    final boolean hasValue;
    final String value;
    final boolean reset;

    ReportRequest(EventBus bus, boolean withNested, String eventKey, boolean hasValue, String value, boolean reset) {
        this.bus = bus;
        this.withNested = withNested;
        this.eventKey = eventKey;
        this.hasValue = hasValue;
        this.value = value;
        this.reset = reset;
    }

    @Override
    public final void onCallback() {
        // The report is built on the worker thread, not on the thread that delivers the settings
        // callback.
        MainThread.postToWorker(new NestedReportTask(this));
    }
}
