package com.ironsource.adqualitysdk.sdk.data;

import android.app.Application;
import android.content.Context;

/** Reads the device's screen values ahead, so that a report built next holds them. */
final class Prefetcher {

    Prefetcher(Context context) {
        Context application = context.getApplicationContext();
        // Only an Application context is handed on; any other context leaves the values unread.
        if (application instanceof Application) {
            DeviceInfo.initFromApplication((Application) application);
        }
    }
}
