/*
 * Relays ad closed and ad displayed notifications to the ad listener kept on the owning init
 * request's bus.
 */
package com.ironsource.adqualitysdk.sdk.data;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class AdListenerAdapter implements ISAdQualityAdListener {
  private InitRequest owner;

  AdListenerAdapter(InitRequest o) {
    owner = o;
  }

  @Override
  public final void adClosed(String adNetwork, ISAdQualityAdType adType) {
    // The listener is looked up twice, once for the null check and once for the call, so a
    // notification is dropped while the bus holds no ad listener.
    if (EventBus.getAdListener(owner.bus) != null) {
      EventBus.getAdListener(owner.bus).adClosed(adNetwork, adType);
    }
  }

  @Override
  public final void adDisplayed(String adNetwork, ISAdQualityAdType adType) {
    if (EventBus.getAdListener(owner.bus) != null) {
      EventBus.getAdListener(owner.bus).adDisplayed(adNetwork, adType);
    }
  }
}
