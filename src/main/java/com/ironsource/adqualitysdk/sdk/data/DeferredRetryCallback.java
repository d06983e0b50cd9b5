/*
 * Network listener that retries a deferred request: on a network change it unregisters itself from
 * the manager's network source, so it fires once, then passes the same request and listener back
 * to enqueueRequest, which repeats its enabled and stored-value checks.
 */
package com.ironsource.adqualitysdk.sdk.data;

final class DeferredRetryCallback implements NetworkListener {
    private DeferredSendTask task;
    private CacheRequest cacheRequest;
    private ResultListener resultListener;

    DeferredRetryCallback(DeferredSendTask task, CacheRequest cacheRequest, ResultListener resultListener) {
        this.task = task;
        this.cacheRequest = cacheRequest;
        this.resultListener = resultListener;
    }

    @Override
    public final void onNetworkChanged() {
        this.task.manager.networkSource.getNetwork().removeListener(this);
        this.task.manager.enqueueRequest(cacheRequest, resultListener);
    }
}
