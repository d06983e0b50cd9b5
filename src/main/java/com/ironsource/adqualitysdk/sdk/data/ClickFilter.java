package com.ironsource.adqualitysdk.sdk.data;

import android.view.View;

/** Decides whether ViewClickTracker tracks a view that matches its config. */
interface ClickFilter {
    /**
     * Returning false leaves the view untracked.
     */
    boolean accepts(View view);
}
