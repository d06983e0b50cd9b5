/*
 * Forwards each received event JSON object to the dispatcher under the received-event key,
 * together with the context kept on the owning request's bus.
 */
package com.ironsource.adqualitysdk.sdk.data;

import org.json.JSONObject;

class EventForwarder implements EventReceiver {
  private InitRequest owner;

  EventForwarder(InitRequest o) {
    owner = o;
  }

  @Override
  public void onEventReceived(JSONObject eventJson) {
    EventDispatcher.dispatch(EventBus.getContext(owner.bus), EventKeys.RECEIVED_EVENT, eventJson);
  }
}
