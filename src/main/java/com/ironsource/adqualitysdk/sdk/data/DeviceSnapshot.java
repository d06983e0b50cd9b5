/*
 * An immutable record of a single touch, holding its x and y position, its timestamp and its
 * action code; all four are set once by the constructor and only read through getters.
 */
package com.ironsource.adqualitysdk.sdk.data;

/** The last touch: where, when, and which action. */
public final class DeviceSnapshot {
    private final int x;
    private final int y;
    private final long timestamp;
    private final long action;

    public DeviceSnapshot(int x, int y, long timestamp, long action) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        this.action = action;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final long getAction() {
        return action;
    }
}
