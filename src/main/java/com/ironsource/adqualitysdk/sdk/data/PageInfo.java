/*
 * Holds one module's parsed parts: the constructor takes them all at once, and each getter returns
 * the very list or map it was given, so a caller that changes one changes the page.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;
import java.util.Map;

/** One script module of a network: its functions and data, and the name of the module it extends. */
public final class PageInfo {
    private final String pageName;
    private final String parentName;
    private final boolean root;
    private final List<String> names;
    private final List<ItemInfo> items;
    private final Map<String, CallbackHolder> callbacks;
    private final Map<String, EntryInfo> entries;

    /**
     * No argument is checked or copied, so a null list or map comes back unchanged from its
     * getter.
     */
    public PageInfo(String pageName, String parentName, boolean root, List<String> names, List<ItemInfo> items,
                    Map<String, CallbackHolder> callbacks, Map<String, EntryInfo> entries) {
        this.pageName = pageName;
        this.parentName = parentName;
        this.root = root;
        this.names = names;
        this.items = items;
        this.callbacks = callbacks;
        this.entries = entries;
    }

    public final String getPageName() {
        return pageName;
    }

    public final String getParentName() {
        return parentName;
    }

    public final boolean isRoot() {
        return root;
    }

    public final List<String> getNames() {
        return names;
    }

    public final List<ItemInfo> getItems() {
        return items;
    }

    public final Map<String, CallbackHolder> getCallbacks() {
        return callbacks;
    }

    public final Map<String, EntryInfo> getEntries() {
        return entries;
    }
}
