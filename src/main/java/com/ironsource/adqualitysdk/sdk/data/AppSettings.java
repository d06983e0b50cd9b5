package com.ironsource.adqualitysdk.sdk.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The SDK's settings: the app's state and the remote settings that the server gives for the app key. */
public final class AppSettings {
    /** The system property that holds the base URL of the SDK's server. */
    static final String SERVER_PROPERTY = "adquality.server";
    /**
     * Applies to the connect and to each read separately, so a slow answer can take longer than 10
     * s in total.
     */
    private static final int TIMEOUT_MILLIS = 10000;
    private static final AppSettings instance = new AppSettings();

    private final AdQualityState state = new AdQualityState();
    private final List<SettingsCallback> callbacks = new ArrayList<>();
    private JSONObject settings = new JSONObject();

    interface LoadCallback {
        void onLoadTimeout();

        void onNoNetwork();
    }

    static AppSettings getInstance() {
        return instance;
    }

    static String getServerUrl() {
        // Gives null if the property is unset, and the URL then starts with "null/settings".
        return System.getProperty(SERVER_PROPERTY);
    }

    AdQualityState getState() {
        return state;
    }

    boolean isReady() {
        return state.isReady();
    }

    boolean isEnabled() {
        return state.isEnabled();
    }

    boolean isDebug() {
        return state.isDebug();
    }

    /** Whether the remote settings hold value under key. */
    boolean checkValue(String key, String value) {
        // A null value never matches, and neither does a missing key.
        return value != null && value.equals(settings.optString(key, null));
    }

    /** Runs the callback once the settings are in: now if they are. */
    void addCallback(SettingsCallback callback) {
        // The ready check and the queueing share a lock with load's hand-over. A callback is
        // either queued and run by load or run here, never lost or run twice.
        synchronized (callbacks) {
            if (!isReady()) {
                callbacks.add(callback);
                return;
            }
        }
        // Runs outside the lock, on the caller's thread.
        run(callback);
    }

    private static void run(SettingsCallback callback) {
        try {
            callback.onCallback();
        } catch (Throwable throwable) {
            // A failing callback is reported instead of thrown, so the callbacks after it still
            // run.
            ErrorSender.report(AppSettings.class.getSimpleName(), String.valueOf(throwable), throwable, false);
        }
    }

    /** Fetches the settings for the app key from the server; run it off the main thread. */
    void load(Context context, String appKey, LoadCallback loadCallback, ISAdQualityInitListener initListener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no connected network the load ends at once, and nothing here retries.
        if (network == null || !network.isConnected()) {
            loadCallback.onNoNetwork();
            return;
        }
        JSONObject loaded;
        try {
            // A malformed URL, such as one from an unset server property, throws an IOException
            // and also ends on the timeout path.
            loaded = new JSONObject(fetch(getServerUrl() + "/settings?appKey=" + URLEncoder.encode(appKey, "UTF-8")));
        } catch (IOException | JSONException e) {
            loadCallback.onLoadTimeout();
            return;
        }
        List<SettingsCallback> ready;
        // The settings swap, the ready flag and taking the queue happen together under the lock
        // that addCallback uses.
        synchronized (callbacks) {
            settings = loaded;
            state.markReady();
            ready = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        // Success is reported before the queued callbacks run, and on this thread.
        initListener.adQualitySdkInitSuccess();
        for (SettingsCallback callback : ready) {
            run(callback);
        }
    }

    /** GETs url from the server and keeps the server's time of the answer. */
    static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        try (InputStream in = connection.getInputStream()) {
            // Set once the connection yields a stream, before the body is read, so a failed read
            // still updates it. The date is the Date header in ms, or 0 when absent. With date
            // 1000 and elapsed 50, a later elapsed of 80 points to a server time near 1030.
            timeSnapshot = new TimeSnapshot(connection.getDate(), System.currentTimeMillis(), SystemClock.elapsedRealtime());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Stops at -1, the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decodes the body as UTF-8 whatever charset the answer declares.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Until a fetch succeeds, the server date is 0 and the device clocks are those read when the
     * class loaded.
     */
    private static volatile TimeSnapshot timeSnapshot = new TimeSnapshot(0L, System.currentTimeMillis(), SystemClock.elapsedRealtime());

    /** The server's time, from the last answer of the server, with the device's clocks at that moment. */
    TimeSnapshot getTimeSnapshot() {
        return timeSnapshot;
    }

    /** Whether every report is sent, not a sample. */
    boolean isSamplingDisabled() {
        // Sampling applies only when the key exists. A value that is not a number then still gives
        // a rate of 100 through optDouble's default.
        return !settings.has(JsonKeys.SAMPLING_RATE);
    }

    /** The share of reports that are sent, in percent. */
    double getSamplingRate() {
        return settings.optDouble(JsonKeys.SAMPLING_RATE, 100.0d);
    }

    /** Whether a report is sent again for the same ad and key. */
    boolean allowDuplicateEvents() {
        // A missing value means false, so duplicates are dropped.
        return settings.optBoolean(JsonKeys.ALLOW_DUPLICATES, false);
    }

    private JsonConfigReader config;

    /** The remote settings, as the scripts read them. */
    synchronized JsonConfigReader getConfig() {
        // Built once. The source reads the settings field on every call, so it sees settings
        // loaded later.
        if (config == null) {
            config = new JsonConfigReader();
            config.setSettingsSource(new SettingsSource() {
                @Override
                public JSONObject getSettings() {
                    return settings;
                }
            });
        }
        return config;
    }

    /** The app's custom parameters, given at init. */
    JSONObject getExtras() {
        Map<String, String> params = state.getParams();
        // Returns a new object on each call, and an empty one when there are no params.
        return params != null ? new JSONObject(params) : new JSONObject();
    }
}
