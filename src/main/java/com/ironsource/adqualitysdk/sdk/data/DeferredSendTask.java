package com.ironsource.adqualitysdk.sdk.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a value of {@link DeferredRequestManager} from the server and keeps it; without a network it waits for
 * the network to come back and asks again.
 */
final class DeferredSendTask extends AsyncTask {
    private static final int TIMEOUT_MILLIS = 10000;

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
        ConnectivityReceiver network = manager.listener.getNetwork();
        if (!network.isConnectedFlag()) {
            network.addListener(new DeferredRetryCallback(this, cacheRequest, resultListener));
            return;
        }
        String value = fetch(url);
        manager.store.putValue(storageKey, value);
        if (resultListener != null) {
            resultListener.onResult(value);
        }
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
