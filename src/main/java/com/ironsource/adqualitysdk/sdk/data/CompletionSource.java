/*
 * Puts the SDK between a media player and its completion listener: each completion goes first to
 * every registered Listener, then to the player's earlier listener, if there was one.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.media.MediaPlayer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The completion listener that the SDK puts on a media player, in front of the player's own. */
final class CompletionSource implements MediaPlayer.OnCompletionListener {
    private final MediaPlayer.OnCompletionListener original;
    /**
     * A copy-on-write set, so listeners can be added while a completion is being delivered; adding
     * the same listener twice keeps only one.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    interface Listener {
        void onCompletion(CompletionSource source, MediaPlayer player);
    }

    CompletionSource(MediaPlayer.OnCompletionListener original) {
        this.original = original;
    }

    final void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        for (Listener listener : listeners) {
            listener.onCompletion(this, player);
        }
        if (original != null) {
            original.onCompletion(player);
        }
    }
}
