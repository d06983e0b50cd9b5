/*
 * Wraps a click listener so each onClick only posts a task through MainThread.postToWorker, and
 * that task later forwards the same source and view to the wrapped listener.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.View;

final class ViewClickListener implements ClickSource.Listener {
    final ClickSource.Listener listener;

    ViewClickListener(ClickSource.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(final ClickSource source, final View view) {
        MainThread.postToWorker(new AsyncTask() {
            @Override
            public final void execute() {
                ViewClickListener.this.listener.onClick(source, view);
            }
        });
    }
}
