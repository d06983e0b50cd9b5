package com.ironsource.adqualitysdk.sdk.data;

import android.view.MotionEvent;
import android.view.View;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The touch listener that the SDK puts on a view: it tells its listeners of each touch, then hands
 * the touch on to the listener that the view had before, whose answer stands.
 */
final class TouchDispatcher implements View.OnTouchListener {
    private final View.OnTouchListener original;
    /**
     * The copy-on-write set lets a listener be added during a dispatch, and adding the same
     * listener twice keeps one entry.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    interface Listener {
        boolean onTouch(TouchDispatcher dispatcher, View view, MotionEvent event);
    }

    TouchDispatcher(View.OnTouchListener original) {
        this.original = original;
    }

    final void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        for (Listener listener : listeners) {
            // Listener answers are ignored.
            listener.onTouch(this, view, event);
        }
        // Without a listener from before, the touch is never consumed.
        return original != null && original.onTouch(view, event);
    }
}
