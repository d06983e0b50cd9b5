/*
 * Collects the state for one binding pass: a settings object fixed at construction, a fresh
 * FieldListStack, three HashSets and a ready flag. addItem and addListener fill two of the sets,
 * and the getters return the sets themselves. markReady sets the flag, and no method here clears
 * it.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashSet;
import java.util.Set;

public final class Bindings<T> {

    private FieldListStack tracker;

    private SdkSettings config;

    private Set<Object> objects;

    private Set<T> items;

    private Set<Getter> listeners;

    private boolean ready;

    public Bindings(SdkSettings config) {
        this.config = config;
        this.tracker = new FieldListStack();
        this.objects = new HashSet<>();
        this.items = new HashSet<>();
        this.listeners = new HashSet<>();
    }

    public final Set<T> getItems() {
        return items;
    }

    public final Set<Getter> getListeners() {
        return listeners;
    }

    public final boolean isReady() {
        return ready;
    }

    /**
     * Returns this instance for chaining, but the raw Bindings return type drops T.
     */
    public final Bindings markReady() {
        this.ready = true;
        return this;
    }

    /**
     * Returns the live set rather than a copy, and no method here adds to objects, so callers fill
     * it through this set.
     */
    public final Set<Object> getObjects() {
        return objects;
    }

    public final FieldListStack getTracker() {
        return tracker;
    }

    public final SdkSettings getConfig() {
        return config;
    }

    public final void addListener(Getter listener) {
        listeners.add(listener);
    }

    public final void addItem(T item) {
        items.add(item);
    }
}
