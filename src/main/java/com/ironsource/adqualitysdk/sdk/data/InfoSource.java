package com.ironsource.adqualitysdk.sdk.data;

import android.media.MediaPlayer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The info listener that the SDK puts on a media player, in front of the player's own, whose
 * answer stands.
 */
final class InfoSource implements MediaPlayer.OnInfoListener {
    private final MediaPlayer.OnInfoListener original;
    /**
     * The copy-on-write set lets listeners be added while onInfo iterates. A listener added twice
     * is kept once.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    interface Listener {
        boolean onInfo(InfoSource source, MediaPlayer player, int what, int extra);
    }

    InfoSource(MediaPlayer.OnInfoListener original) {
        this.original = original;
    }

    final void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        // Every listener sees the event first, and their answers are ignored.
        for (Listener listener : listeners) {
            listener.onInfo(this, player, what, extra);
        }
        // Without an original listener, the event counts as unhandled.
        return original != null && original.onInfo(player, what, extra);
    }
}
