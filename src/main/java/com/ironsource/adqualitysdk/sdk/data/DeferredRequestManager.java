/*
 * Serves cached string values for request keys and triggers background fetches for them, holding
 * fetches back until AppSettings reports ready. getCachedValue returns what AsyncStorage already
 * holds for the request's storage key and either calls enqueueRequest at once or queues a task in
 * pendingTasks, which the settings callback registered in the constructor drains. enqueueRequest
 * drops requests while settings are disabled, skips keys that already have a stored value unless
 * debug is on, and otherwise hands a DeferredSendTask to SdkRuntime.execute. DeferredRetryCallback
 * calls enqueueRequest again after a network change.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public final class DeferredRequestManager {
    /**
     * Set once in the static block.
     */
    static String tag;
    AsyncStorage store;
    NetworkSource networkSource;
    private String sessionId;
    /**
     * Requests waiting for settings to be ready; added and drained only while holding this
     * manager's monitor.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    public DeferredRequestManager(Context context, NetworkSource networkSource, String sessionId) {
        store = new AsyncStorage(context,
                decodeString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17150),
                        ExpandableListView.getPackedPositionType(0L) + 24, KeyEvent.keyCodeFromString("")).intern(),
                decodeString((char) (49700 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        17 - KeyEvent.keyCodeFromString(""), 24 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
        this.networkSource = networkSource;
        this.sessionId = sessionId;
        final DeferredRequestManager manager = this;
        // Registered once per manager, so each manager drains its own queue whenever the settings
        // callback fires.
        AppSettings.getInstance().addCallback(new SettingsCallback() {
            @Override
            public final void onCallback() {
                List<Runnable> tasks;
                // Guarded by the manager, the same lock used when tasks are queued
                synchronized (manager) {
                    tasks = new ArrayList<>(manager.pendingTasks);
                    manager.pendingTasks.clear();
                }
                // Running the copy outside the lock means callers of getCachedValue do not wait on
                // these tasks, and a request queued meanwhile goes into the now-empty list for a
                // later callback.
                for (Runnable task : tasks) {
                    task.run();
                }
            }
        });
    }

    /**
     * Wraps the two keys in a CacheRequest.RequestKey and delegates.
     */
    public final String getValue(String primaryKey, String secondaryKey, ResultListener resultListener) {
        CacheRequest.RequestKey request = new CacheRequest.RequestKey(primaryKey, secondaryKey);
        String value = getCachedValue(request, resultListener);
        int i = counter + 111;
        stateIndex = i % 128;
        return value;
    }

    public final String getCachedValue(final CacheRequest cacheRequest, final ResultListener resultListener) {
        // TextUtils.isEmpty treats null as empty, so a missing key means no lookup and no fetch.
        if (TextUtils.isEmpty(cacheRequest.getPrimaryKey()) || TextUtils.isEmpty(cacheRequest.getSecondaryKey())) {
            return null;
        }
        final String key = cacheRequest.getStorageKey();
        boolean enqueueNow = false;
        final DeferredRequestManager manager = this;
        // The readiness check and the add share the lock with the drain, so an add cannot
        // interleave with the list being copied and cleared.
        synchronized (this) {
            if (!AppSettings.getInstance().isReady()) {
                // Deferred until the settings report that they are ready
                pendingTasks.add(new AsyncTask() {
                    @Override
                    public final void execute() {
                        manager.enqueueRequest(cacheRequest, resultListener);
                    }
                });
            } else {
                enqueueNow = true;
            }
        }
        // Called after the lock is released, so the manager is not held during the request.
        if (enqueueNow) {
            enqueueRequest(cacheRequest, resultListener);
        }
        // When the request was only queued, this returns whatever was stored before, which may be
        // null.
        return this.store.getString(key);
    }

    final void enqueueRequest(CacheRequest cacheRequest, ResultListener resultListener) {
        String endpoint = cacheRequest.getPath();
        // The URL is the session id, a decoded separator and the request path, in that order.
        String url = getSessionId() + decodeString((char) (KeyEvent.getDeadChar(0, 0) + 17388),
                1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern() + endpoint;
        String key = cacheRequest.getStorageKey();
        // With the feature disabled the request is dropped, not queued for later.
        if (AppSettings.getInstance().isEnabled()) {
            int i = stateIndex + 37;
            counter = i % 128;
            // Outside debug mode a key that already has a stored value is not fetched again; in
            // debug mode it is fetched regardless.
            if (!AppSettings.getInstance().isDebug()) {
                int j = stateIndex + 89;
                counter = j % 128;
                if (this.store.getString(key) != null) {
                    return;
                }
            }
            SdkRuntime.execute(new DeferredSendTask(this, url, cacheRequest, key, resultListener));
        }
    }

    private synchronized String getSessionId() {
        int i = counter + 117;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return sessionId;
        }
        throw null;
    }

    /**
     * The static block calls this before decoding tag, so the table and key are set before any
     * decodeString call.
     */
    static void initCipher() {
        encodedChars = new char[]{};
        cipherKey = -7829881263713413562L;
    }

    // Decodes a string by XOR-ing a slice of the character table with an index-dependent key
    private static String decodeString(char key, int length, int offset) {
        synchronized (CharXorState.lock) {
            char[] chars = new char[length];
            // CharXorState.index is shared across calls, hence the lock.
            CharXorState.index = 0;
            while (true) {
                int i = CharXorState.index;
                if (i >= length) {
                    return new String(chars);
                }
                // The position term i * cipherKey makes the same table char decode differently at
                // different offsets.
                chars[i] = (char) (encodedChars[offset + i] ^ i * cipherKey ^ key);
                i++;
                CharXorState.index = i;
            }
        }
    }

    private static char[] encodedChars;
    private static long cipherKey;
    static int counter = 1;
    static int stateIndex = 0;

    static {
        initCipher();
        tag = decodeString((char) (46759 - (android.os.Process.myTid() >> 22)), KeyEvent.getDeadChar(0, 0) + 70,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42).intern();
        int i = counter + 113;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
