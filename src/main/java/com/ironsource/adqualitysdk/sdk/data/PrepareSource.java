/*
 * Wraps a media player's own prepared listener so the SDK's listeners hear each prepare first,
 * then the wrapped listener runs with the same player.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.media.MediaPlayer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The prepared listener that the SDK puts on a media player, in front of the player's own. */
final class PrepareSource implements MediaPlayer.OnPreparedListener {
    private final MediaPlayer.OnPreparedListener original;
    /**
     * A copy-on-write set lets a listener be added while onPrepared is looping, and adding the
     * same listener twice keeps one copy.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    interface Listener {
        void onPrepared(PrepareSource source, MediaPlayer player);
    }

    PrepareSource(MediaPlayer.OnPreparedListener original) {
        this.original = original;
    }

    final void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        for (Listener listener : listeners) {
            listener.onPrepared(this, player);
        }
        // The player may have had no listener of its own to wrap.
        if (original != null) {
            original.onPrepared(player);
        }
    }
}
