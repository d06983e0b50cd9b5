package com.ironsource.adqualitysdk.sdk.data;

/** The server's time and the device's clocks, read at the same moment; a server time of 0 is unknown. */
final class TimeSnapshot {
    /**
     * Check serverTime against 0 before use. currentTime follows the wall clock, while
     * elapsedRealtime never jumps.
     */
    private final long serverTime;
    private final long currentTime;
    private final long elapsedRealtime;

    TimeSnapshot(long serverTime, long currentTime, long elapsedRealtime) {
        this.serverTime = serverTime;
        this.currentTime = currentTime;
        this.elapsedRealtime = elapsedRealtime;
    }

    long getServerTime() {
        return serverTime;
    }

    long getCurrentTime() {
        return currentTime;
    }

    long getElapsedRealtime() {
        return elapsedRealtime;
    }
}
