package com.ironsource.adqualitysdk.sdk.data;

import android.view.View;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The click listener that the SDK puts on a view: it tells its listeners of each click, then hands
 * the click on to the listener that the view had before.
 */
final class ClickSource implements View.OnClickListener {
    private final View.OnClickListener original;
    /**
     * Because of the copy-on-write set, a listener may be added while onClick iterates. Adding the
     * same listener twice keeps one.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    interface Listener {
        void onClick(ClickSource source, View view);
    }

    ClickSource(View.OnClickListener original) {
        this.original = original;
    }

    final void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public final void onClick(View view) {
        for (Listener listener : listeners) {
            listener.onClick(this, view);
        }
        // null when the view had no listener before.
        if (original != null) {
            original.onClick(view);
        }
    }
}
