package com.ironsource.adqualitysdk.sdk.data;

import android.media.MediaPlayer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The error listener that the SDK puts on a media player, in front of the player's own, whose
 * answer stands.
 */
final class ErrorSource implements MediaPlayer.OnErrorListener {
    private final MediaPlayer.OnErrorListener original;
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    interface Listener {
        void onError(ErrorSource source, MediaPlayer player);
    }

    ErrorSource(MediaPlayer.OnErrorListener original) {
        this.original = original;
    }

    final void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        // The SDK's listeners run first, and they cannot change the returned answer.
        for (Listener listener : listeners) {
            listener.onError(this, player);
        }
        // With no listener of the player's own, false is returned, and on the platform that lets
        // the completion listener be called.
        return original != null && original.onError(player, what, extra);
    }
}
