package com.ironsource.adqualitysdk.sdk.data;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the touch overlay over the whole parent, on top of its children, and has the layout
 * listener check the parent after each of its layouts.
 */
final class AddOverlayTask extends AsyncTask {
    private final ViewGroup parent;
    private final TouchOverlayView overlay;
    private final View.OnLayoutChangeListener listener;

    AddOverlayTask(ViewGroup parent, TouchOverlayView overlay, View.OnLayoutChangeListener listener) {
        this.parent = parent;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    protected final void execute() {
        // Added last, so the overlay is drawn above the existing children and is offered touches
        // before them.
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Removing the listener first leaves a single registration if the task runs again on the
        // same parent.
        parent.removeOnLayoutChangeListener(listener);
        parent.addOnLayoutChangeListener(listener);
    }
}
