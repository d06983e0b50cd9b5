/*
 * Holds an init error and message; when executed as a task, it passes them to the init listener's
 * failure callback, and a null listener makes execution do nothing.
 */
package com.ironsource.adqualitysdk.sdk.data;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitFailureTask extends AsyncTask {
  private ISAdQualityInitError error;
  private ISAdQualityInitListener listener;
  private String message;

  InitFailureTask(ISAdQualityInitListener l, ISAdQualityInitError e, String msg) {
    listener = l;
    error = e;
    message = msg;
  }

  @Override
  public final void execute() {
    if (listener != null) {
      listener.adQualitySdkInitFailed(error, message);
    }
  }
}
