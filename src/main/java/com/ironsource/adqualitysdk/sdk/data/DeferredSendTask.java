package com.ironsource.adqualitysdk.sdk.data;

import java.io.IOException;

/**
 * Fetches a value of {@link DeferredRequestManager} from the server and keeps it; without a network it waits for
 * the network to come back and asks again.
 */
final class DeferredSendTask extends AsyncTask {
    final DeferredRequestManager manager;
    private final String url;
    private final CacheRequest cacheRequest;
    private final String storageKey;
    private final ResultListener resultListener;

    DeferredSendTask(DeferredRequestManager manager, String url, CacheRequest cacheRequest, String storageKey,
                     ResultListener resultListener) {
        this.manager = manager;
        this.url = url;
        this.cacheRequest = cacheRequest;
        this.storageKey = storageKey;
        this.resultListener = resultListener;
    }

    @Override
    protected final void execute() throws IOException {
        ConnectivityReceiver network = manager.networkSource.getNetwork();
        // While offline, a retry callback is left on the network, and nothing is fetched, stored
        // or reported on this run.
        if (!network.isConnectedFlag()) {
            network.addListener(new DeferredRetryCallback(this, cacheRequest, resultListener));
            return;
        }
        // An IOException from fetch leaves this run before anything is stored or reported.
        String value = AppSettings.fetch(url);
        // The value is stored even when there is no listener.
        manager.store.putValue(storageKey, value);
        if (resultListener != null) {
            resultListener.onResult(value);
        }
    }
}
