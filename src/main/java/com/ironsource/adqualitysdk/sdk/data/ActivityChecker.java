package com.ironsource.adqualitysdk.sdk.data;

import android.app.Activity;

/**
 * Decides how TouchOverlayManager catches touches on a window: a window of an activity gets an
 * overlay, a window without one (built on another context) gets a listener on each view.
 */
final class ActivityChecker {
    private static ActivityChecker instance;

    private ActivityChecker() {
    }

    /**
     * Lazy creation, synchronized on the class, so only one instance is made across threads.
     */
    static synchronized ActivityChecker getInstance() {
        if (instance == null) {
            instance = new ActivityChecker();
        }
        return instance;
    }

    /**
     * isEligible and isBlocked are exact opposites, and both only test for a null activity.
     */
    final boolean isEligible(Activity activity) {
        return activity != null;
    }

    final boolean isBlocked(Activity activity) {
        return activity == null;
    }
}
