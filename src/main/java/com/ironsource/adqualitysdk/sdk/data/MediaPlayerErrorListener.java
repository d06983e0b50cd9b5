/*
 * Wraps an error listener so each onError call only posts a task through MainThread.postToWorker,
 * and that task later forwards the same source and player to the wrapped listener.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.media.MediaPlayer;

final class MediaPlayerErrorListener implements ErrorSource.Listener {
    final ErrorSource.Listener listener;

    MediaPlayerErrorListener(ErrorSource.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onError(final ErrorSource source, final MediaPlayer player) {
        MainThread.postToWorker(new AsyncTask() {
            @Override
            public final void execute() {
                MediaPlayerErrorListener.this.listener.onError(source, player);
            }
        });
    }
}
