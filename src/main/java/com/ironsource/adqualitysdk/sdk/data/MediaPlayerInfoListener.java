/*
 * Wraps an info listener so each onInfo call posts a task that later forwards source, mp, what and
 * extra to the wrapped listener.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.media.MediaPlayer;

final class MediaPlayerInfoListener implements InfoSource.Listener {
    final InfoSource.Listener listener;

    MediaPlayerInfoListener(InfoSource.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onInfo(final InfoSource source, final MediaPlayer mp, final int what, final int extra) {
        MainThread.postToWorker(new AsyncTask() {
            @Override
            public final void execute() {
                MediaPlayerInfoListener.this.listener.onInfo(source, mp, what, extra);
            }
        });
        // Returns false at once, before the wrapped listener runs, so that listener's own boolean
        // result is never used.
        return false;
    }
}
