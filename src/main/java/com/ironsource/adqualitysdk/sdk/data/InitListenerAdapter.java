/*
 * Adapts the init listener interface onto the owning request's bus: a failure becomes
 * EventBus.onInitFailed with the same error and message, and a success becomes
 * EventBus.onInitSuccess.
 */
package com.ironsource.adqualitysdk.sdk.data;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitListenerAdapter implements ISAdQualityInitListener {
  private InitRequest owner;

  InitListenerAdapter(InitRequest o) {
    owner = o;
  }

  @Override
  public final void adQualitySdkInitFailed(ISAdQualityInitError error, String errorMsg) {
    EventBus.onInitFailed(owner.bus, error, errorMsg);
  }

  @Override
  public final void adQualitySdkInitSuccess() {
    EventBus.onInitSuccess(owner.bus);
  }
}
