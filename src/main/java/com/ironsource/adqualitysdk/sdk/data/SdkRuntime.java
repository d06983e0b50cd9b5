/*
 * Gives the SDK one cached thread pool for background tasks, the wall clock, uptime, and the time
 * passed since this class was first loaded.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Clocks and the background executor that the SDK shares. */
final class SdkRuntime {
    /**
     * A cached pool starts new threads as they are needed and reuses idle ones, so tasks do not
     * wait behind one another.
     */
    private static final Executor executor = Executors.newCachedThreadPool();
    /**
     * elapsedRealtime counts deep sleep and does not change when the wall clock is set.
     */
    private static final long sessionStart = SystemClock.elapsedRealtime();

    static void execute(Runnable task) {
        executor.execute(task);
    }

    static long currentTime() {
        return System.currentTimeMillis();
    }

    static long getUptime() {
        return SystemClock.elapsedRealtime();
    }

    static long getSessionTime() {
        return SystemClock.elapsedRealtime() - sessionStart;
    }
}
