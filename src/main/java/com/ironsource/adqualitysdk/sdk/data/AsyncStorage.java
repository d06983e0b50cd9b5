/*
 * Wraps a Storage instance with blocking reads and writes, plus variants that run on one lazily
 * started background HandlerThread that every AsyncStorage shares. Async writes post a task to
 * that handler which calls putValue or putWithTimestamp and then hands an optional
 * CompletionCallback to MainThread.postToWorker. readAsync posts a ReadTask that reads the value
 * on the handler and forwards it the same way. Because one looper serves all instances, posted
 * tasks run one at a time in the order they were posted.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;

public class AsyncStorage {
    /**
     * Backing store built from the context, name and tag given to the constructor; every read and
     * write below goes through it.
     */
    private Storage storage;
    /**
     * Process-wide handler, created once under the class lock in getHandler and then reused by all
     * instances.
     */
    private static Handler handler;

    public AsyncStorage(Context context, String sharedPrefName, String tag) {
        this.storage = new Storage(context, sharedPrefName, tag);
    }

    /**
     * The synchronized block makes concurrent first callers share one thread instead of each
     * starting its own.
     */
    public static Handler getHandler() {
        Handler result;
        synchronized (AsyncStorage.class) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread(decodeString("",
                        TextUtils.getOffsetBefore("", 0) + 15).intern());
                // getLooper returns null for a thread that was never started, so start must come
                // before the Handler is built.
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            result = handler;
        }
        return result;
    }

    /**
     * Fire-and-forget write: the value is queued on the background handler with no callback, so
     * this returns before the value is stored.
     */
    public final void putString(String key, String value) {
        int r = counter + 81;
        stateIndex = r % 128;
        int flag;
        if (r % 2 != 0) {
            flag = 1;
        } else {
            flag = 0;
        }
        putValueAsync(key, value, null);
        if (flag == 1) {
            int err = 54 / 0;
        }
    }

    /**
     * Synchronous pass-through to Storage.records, run on the calling thread.
     */
    public final HashMap<String, String> getRecords(String prefix, int offset) {
        int r = counter + 29;
        stateIndex = r % 128;
        HashMap<String, String> map;
        if (r % 2 != 0) {
            map = this.storage.records(prefix, offset);
            int err = 5 / 0;
        } else {
            map = this.storage.records(prefix, offset);
        }
        return map;
    }

    /**
     * Blocking read on the caller's thread; a value written through putValueAsync becomes visible
     * only once the handler has run that write.
     */
    public final String getString(String key) {
        int r = stateIndex + 105;
        counter = r % 128;
        String result;
        if (r % 2 != 0) {
            result = this.storage.get(key);
        } else {
            this.storage.get(key);
            throw null;
        }
        return result;
    }

    public final int getInt(String key) {
        int r = counter + 7;
        stateIndex = r % 128;
        int result;
        if (r % 2 == 0) {
            result = this.storage.getInt(key);
        } else {
            this.storage.getInt(key);
            throw null;
        }
        return result;
    }

    /**
     * Removal is synchronous, unlike the async writers, so an async write of the same key still
     * waiting in the handler queue can run afterwards and store the key again.
     */
    public final void remove(String key) {
        stateIndex = (counter + 61) % 128;
        this.storage.remove(key);
        stateIndex = (counter + 63) % 128;
    }

    /**
     * The read runs on the background handler after any writes already queued there, so the
     * callback sees those writes.
     */
    public final void readAsync(final String key, final ValueCallback callback) {
        getHandler().post(new ReadTask(this, key, callback));
        int r = stateIndex + 5;
        counter = r % 128;
    }

    /**
     * Writes the value and then its companion entry under timestampKey(key) holding
     * SdkRuntime.currentTime(); the two puts are separate, so a reader between them can see the
     * new value with the old timestamp.
     */
    public final void putWithTimestamp(String key, String value) {
        int r = stateIndex + 31;
        counter = r % 128;
        if (r % 2 != 0) {
            putValue(key, value);
            putValue(timestampKey(key), Long.toString(SdkRuntime.currentTime()));
            return;
        }
        putValue(key, value);
        putValue(timestampKey(key), Long.toString(SdkRuntime.currentTime()));
        throw null;
    }

    /**
     * putWithTimestamp runs on the handler before the callback is posted, so onComplete fires only
     * after both entries are written.
     */
    public final void putWithTimestampAsync(final String key, final String value, final CompletionCallback callback) {
        final AsyncStorage outer = this;
        getHandler().post(new AsyncTask() {
            @Override
            public final void execute() {
                outer.putWithTimestamp(key, value);
                outer.postCompletion(callback);
            }
        });
        int r = counter + 77;
        stateIndex = r % 128;
        if (r % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * A null callback is accepted here; postCompletion then posts nothing.
     */
    public final void putValueAsync(final String key, final String value, final CompletionCallback callback) {
        final AsyncStorage outer = this;
        getHandler().post(new AsyncTask() {
            @Override
            public final void execute() {
                outer.putValue(key, value);
                outer.postCompletion(callback);
            }
        });
        int r = stateIndex + 43;
        counter = r % 128;
    }

    /**
     * Synchronous write straight to Storage; the async variants call this on the handler thread.
     */
    public final void putValue(String key, String value) {
        int r = stateIndex + 121;
        counter = r % 128;
        if (r % 2 == 0) {
            this.storage.put(key, value);
            int err = 24 / 0;
        } else {
            this.storage.put(key, value);
        }
        int r2 = counter + 67;
        stateIndex = r2 % 128;
        if (r2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Hands the callback to MainThread.postToWorker instead of calling it inline.
     */
    private void postCompletion(final CompletionCallback callback) {
        int r = stateIndex + 23;
        counter = r % 128;
        if (r % 2 == 0) {
            int err = 79 / 0;
        }
        if (callback == null) {
            stateIndex = (counter + 73) % 128;
            return;
        }
        MainThread.postToWorker(new CompletionTask(callback));
        stateIndex = (counter + 73) % 128;
    }

    /**
     * Appends a fixed decoded suffix to the key, so each key maps to exactly one timestamp entry.
     */
    private static String timestampKey(String key) {
        String result = key + decodeString("", TextUtils.indexOf("", '0', 0) + 12).intern();
        int r = counter + 55;
        stateIndex = r % 128;
        return result;
    }

    // Decodes pairs of characters with 16 block-cipher rounds, then trims to the given length
    private static String decodeString(String key, int length) {
        char[] input = key != null ? key.toCharArray() : null;
        synchronized (DecodeLock.lock) {
            // The buffer matches the input length, and the returned String keeps only the first
            // length chars.
            char[] result = new char[input.length];
            // DecodeLock.index is shared static state, which is why the whole loop runs under
            // DecodeLock.lock.
            DecodeLock.index = 0;
            char[] temp = new char[2];
            while (true) {
                int pos = DecodeLock.index;
                if (pos >= input.length) {
                    return new String(result, 0, length);
                }
                temp[0] = input[pos];
                pos++;
                // Two chars are read per step, so the input length must be even.
                temp[1] = input[pos];
                int delta = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = temp[1];
                    char first = temp[0];
                    char updated = (char) (second - (first + delta ^ (first << 4) + keyC ^ (first >>> 5) + keyB));
                    temp[1] = updated;
                    int mixed = updated + delta ^ (updated << 4) + keyD;
                    temp[0] = (char) (first - ((updated >>> 5) + keyA ^ mixed));
                    // delta changes every round, so each round mixes with a different constant.
                    delta -= 40503;
                }
                int slot = DecodeLock.index;
                result[slot] = temp[0];
                result[slot + 1] = temp[1];
                DecodeLock.index = slot + 2;
            }
        }
    }

    /**
     * Round constants read by decodeString; changing any of them changes every decoded string.
     */
    private static char keyA = '\u6872';
    private static char keyB = '\u3224';
    private static char keyC = '\ud2b6';
    private static char keyD = '\u243f';
    /**
     * Both stay in 0..127 because every update takes a sum of small non-negative values modulo
     * 128.
     */
    private static int stateIndex = 0;
    private static int counter = 1;

    /**
     * Receives the value read by readAsync.
     */
    public interface ValueCallback {
        void onValue(String value);
    }

    /**
     * Signalled after an async write has finished.
     */
    public interface CompletionCallback {
        void onComplete();
    }
}
