package com.ironsource.adqualitysdk.sdk.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sends what the SDK reports to its server, off the main thread: a report at once, events queued and sent
 * together, in time order and on the server's clock.
 */
final class EventSender {
    /**
     * Used for both connect and read, so one post can wait about 20 seconds before it fails: 10 to
     * connect and 10 for the reply.
     */
    private static final int TIMEOUT_MILLIS = 10000;

    /**
     * Guarded by synchronizing on the list itself. sendEvent adds from the caller's thread while
     * flush drains it on the worker.
     */
    private final List<TimedRecord> events = new ArrayList<>();
    private final SessionStats sessionStats;

    EventSender(int sessionId) {
        sessionStats = new SessionStats(sessionId);
    }

    /** Posts json to the route of the server. */
    void send(final String route, final JSONObject json) {
        MainThread.postToWorker(new AsyncTask() {
            @Override
            protected void execute() {
                try {
                    // The URL is the server URL, a slash, then route. An IOException drops this
                    // post and nothing retries it.
                    post(AppSettings.getServerUrl() + "/" + route, json.toString());
                } catch (IOException e) {
                    // dropped: reporting it would send again
                }
            }
        });
    }

    /** Queues an event with the ids of the ad that it is about, and sends the queue. */
    void sendEvent(String name, JSONObject data, JSONObject ids) {
        JSONObject event = new JSONObject();
        try {
            event.put(JsonKeys.EVENT, name);
            event.put(JsonKeys.DATA, data);
        } catch (JSONException e) {
            // A JSON error drops the event before it is queued.
            return;
        }
        JsonUtils.mergeJson(event, ids);
        synchronized (events) {
            events.add(new TimedRecord(new EventPayload(event)));
        }
        // Every queued event schedules a flush. A later flush that finds the queue already drained
        // returns at once, so a burst of events can go out as one post.
        MainThread.postToWorker(new AsyncTask() {
            @Override
            protected void execute() {
                flush();
            }
        });
    }

    /** Sends the queued events. */
    void flush() {
        List<TimedRecord> records;
        synchronized (events) {
            // Copying and clearing under one lock means an event added while a batch is built
            // waits for the next flush, and no event is sent twice.
            records = new ArrayList<>(events);
            events.clear();
        }
        if (records.isEmpty()) {
            return;
        }
        // TimedRecord's natural order puts the batch into time order.
        Collections.sort(records);
        JSONArray batch = new JSONArray();
        JSONObject body = new JSONObject();
        try {
            for (TimedRecord record : records) {
                // The time correction runs on each record before its store is turned into JSON, so
                // the batch carries times on the server's clock.
                sessionStats.applyTimeCorrection(record.getJson());
                batch.put(record.getStore().toJson());
            }
            body.put(JsonKeys.DATA, batch);
        } catch (JSONException e) {
            // A JSON error here drops the whole batch, whose records have already left the queue.
            return;
        }
        send(JsonKeys.EVENT, body);
    }

    /** The report of what a script found on an ad. */
    static JSONObject buildReport(String type, String key, String networkName, String message, JSONObject extras) {
        JSONObject report = new JSONObject();
        try {
            report.put(JsonKeys.TYPE, type);
            report.put(JsonKeys.KEY, key);
            report.put(JsonKeys.NETWORK_NAME, networkName);
            report.put(JsonKeys.MESSAGE, message);
            report.put(JsonKeys.EXTRAS, extras);
        } catch (JSONException e) {
            // On a JSON error the report keeps only the keys put before it.
            return report;
        }
        return report;
    }

    private static void post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // Closing the output stream finishes the body before the response is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try {
            // Reading the response code sends the request and waits for the reply. Its value is
            // not checked, so any status counts as sent.
            connection.getResponseCode();
        } finally {
            // Runs even when reading the status throws, so the connection is always released.
            connection.disconnect();
        }
    }
}
