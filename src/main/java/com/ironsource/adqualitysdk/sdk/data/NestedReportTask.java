/*
 * Only when the report request is flagged withNested, schedules a KeyEventReportTask under the
 * request's event key on the bus's event listener.
 */
package com.ironsource.adqualitysdk.sdk.data;

final class NestedReportTask extends AsyncTask {
  final ReportRequest request;

  NestedReportTask(ReportRequest o) {
    request = o;
  }

  @Override
  public final void execute() {
    if (request.withNested) {
      EventBus.getEventListener(request.bus).schedule(request.eventKey, new KeyEventReportTask(this));
    }
  }
}
