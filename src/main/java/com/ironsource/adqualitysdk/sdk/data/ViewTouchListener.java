/*
 * Wraps a touch listener so each onTouch posts a task that later forwards the same source, view
 * and event to the wrapped listener.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.MotionEvent;
import android.view.View;

final class ViewTouchListener implements TouchDispatcher.Listener {
    final TouchDispatcher.Listener listener;

    ViewTouchListener(TouchDispatcher.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(final TouchDispatcher source, final View view, final MotionEvent event) {
        MainThread.postToWorker(new AsyncTask() {
            @Override
            public final void execute() {
                ViewTouchListener.this.listener.onTouch(source, view, event);
            }
        });
        // Returns false at once, before the wrapped listener runs, so that listener's own boolean
        // result is never used.
        return false;
    }
}
