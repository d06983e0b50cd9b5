package com.ironsource.adqualitysdk.sdk.data;

/** The report request whose values {@link ListSendTask} hands to the SDK's event listener. */
final class ListRequest {
    /**
     * Set once by the constructor, which does not check it for null.
     */
    final ReportRequest request;

    ListRequest(ReportRequest request) {
        this.request = request;
    }
}
