package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashMap;
import java.util.Map;

/** The global objects of a network's scripts, by name: its bridge and its module instances. */
public final class Router {
    private final Map<String, Object> routes = new HashMap<>();

    public final void register(String name, Object target) {
        // Registering a name a second time replaces the earlier target.
        routes.put(name, target);
    }

    public final Map<String, Object> getRoutes() {
        // This is the live map, not a copy; ScriptModule uses it as its variables.
        return routes;
    }
}
