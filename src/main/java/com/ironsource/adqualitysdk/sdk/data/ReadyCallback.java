/*
 * Completion callback that marks the owning request's bus ready when the async storage operation
 * it was passed to completes.
 */
package com.ironsource.adqualitysdk.sdk.data;

final class ReadyCallback implements AsyncStorage.CompletionCallback {
  private InitRequest owner;

  ReadyCallback(InitRequest o) {
    owner = o;
  }

  @Override
  public final void onComplete() {
    EventBus.onReady(owner.bus);
  }
}
