/*
 * Wraps a prepare listener so each onPrepared call only posts a task through
 * MainThread.postToWorker, and that task later forwards the same source and player to the wrapped
 * listener.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.media.MediaPlayer;

final class MediaPlayerPrepareListener implements PrepareSource.Listener {
    final PrepareSource.Listener listener;

    MediaPlayerPrepareListener(PrepareSource.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPrepared(final PrepareSource source, final MediaPlayer player) {
        MainThread.postToWorker(new AsyncTask() {
            @Override
            public final void execute() {
                MediaPlayerPrepareListener.this.listener.onPrepared(source, player);
            }
        });
    }
}
