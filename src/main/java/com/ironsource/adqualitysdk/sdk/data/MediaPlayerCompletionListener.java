/*
 * Wraps a completion listener so each onCompletion call only posts a task through
 * MainThread.postToWorker, and that task later forwards the same source and player to the wrapped
 * listener.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.media.MediaPlayer;

final class MediaPlayerCompletionListener implements CompletionSource.Listener {
    final CompletionSource.Listener listener;

    MediaPlayerCompletionListener(CompletionSource.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompletion(final CompletionSource source, final MediaPlayer player) {
        MainThread.postToWorker(new AsyncTask() {
            @Override
            public final void execute() {
                MediaPlayerCompletionListener.this.listener.onCompletion(source, player);
            }
        });
    }
}
