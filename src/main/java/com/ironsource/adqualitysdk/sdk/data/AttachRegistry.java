/*
 * Keeps one registry of hooks that learn when a window root view is added to or removed from the
 * process's root list. Registering a hook swaps WindowManagerGlobal's mViews field, by reflection,
 * for a RootList that copies the old entries and calls every hook after each add or remove; the
 * new hook is then told of each root already there. The swap is made once and reused, and hooks
 * run on whatever thread changes the list.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Watches the window root views of the process: it swaps the framework's list of root views for
 * one that tells the hooks of each view added to it or removed from it. A hook is told at once of
 * the roots that are already there.
 */
final class AttachRegistry {
    private static AttachRegistry instance;
    /**
     * A copy-on-write set, so RootList can loop over it while register or unregister changes it.
     */
    private final Set<ViewAttachHook> hooks = new CopyOnWriteArraySet<>();

    private AttachRegistry() {
    }

    static synchronized AttachRegistry getInstance() {
        if (instance == null) {
            instance = new AttachRegistry();
        }
        return instance;
    }

    final synchronized void register(ViewAttachHook hook) {
        // A null hook or one already registered returns here, so no hook is replayed the current
        // roots twice.
        if (hook == null || !hooks.add(hook)) {
            return;
        }
        RootList roots = hookRoots();
        // When the swap failed, the hook is still kept but hears of no roots.
        if (roots != null) {
            // Loops over a copy so that a hook changing the roots doesn't disturb the loop.
            for (View view : new ArrayList<>(roots)) {
                hook.onViewAttached(view);
            }
        }
    }

    final synchronized void unregister(ViewAttachHook hook) {
        hooks.remove(hook);
    }

    // Replaces WindowManagerGlobal.mViews, unless that is done already; null when the framework
    // doesn't let it.
    @SuppressWarnings("unchecked")
    private RootList hookRoots() {
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = globalClass.getMethod("getInstance");
            Object global = getInstance.invoke(null);
            Field field = globalClass.getDeclaredField("mViews");
            field.setAccessible(true);
            // The read and the swap run as one step under the global object's lock.
            synchronized (global) {
                Object views = field.get(global);
                // Swapped by an earlier call, so the same list is returned rather than wrapped
                // again.
                if (views instanceof RootList) {
                    return (RootList) views;
                }
                RootList list = new RootList((Collection<View>) views);
                field.set(global, list);
                return list;
            }
        } catch (Exception e) {
            ErrorLogger.errorWithThrowable(AttachRegistry.class.getSimpleName(), e.getLocalizedMessage(), e);
            return null;
        }
    }

    private final class RootList extends ArrayList<View> {
        RootList(Collection<View> views) {
            super(views);
        }

        @Override
        public final boolean add(View view) {
            boolean added = super.add(view);
            for (ViewAttachHook hook : hooks) {
                hook.onViewAttached(view);
            }
            return added;
        }

        @Override
        public final View remove(int index) {
            View view = super.remove(index);
            for (ViewAttachHook hook : hooks) {
                hook.onViewDetached(view);
            }
            return view;
        }

        @Override
        public final boolean remove(Object view) {
            boolean removed = super.remove(view);
            // Hooks hear of a removal only when the view was in the list, unlike the removal by
            // index, which tells them every time.
            if (removed) {
                for (ViewAttachHook hook : hooks) {
                    hook.onViewDetached((View) view);
                }
            }
            return removed;
        }
    }
}
