package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The bridge into one ad SDK, created by that SDK's provider under the provider's network key. The
 * scripts call it by function name: the SDK's own functions come from createHandlers, beside the
 * built-in ones (NameHandler, ClassHandler and ValueHandler); through it they find the SDK's classes by key and
 * read its version.
 */
public abstract class MethodRegistry extends ArgFunctions implements Invocable {

    /** One function of a bridge, called by a script with its arguments. */
    public interface MethodHandler {
        Object invoke(List<Object> args, CallContext context);
    }

    // The names of the built-in functions are hidden strings.
    private static final String NAME_FUNCTION = "";
    private static final String CLASS_FUNCTION = "";
    private static final String VALUE_FUNCTION = "";

    private final String name;
    /**
     * Stays null until the first invoke; getHandlers fills it.
     */
    private Map<String, MethodHandler> handlers;
    private String value;

    public MethodRegistry(String name) {
        this.name = name;
    }

    /** The SDK's own functions, by name. */
    abstract Map<String, MethodHandler> createHandlers();

    /** The SDK's class that the key names, or null for a key that isn't the SDK's. */
    abstract Class resolveClass(String key);

    /** The version of the SDK, as the SDK reports it; null when it can't be read. */
    public abstract String getVersion();

    /** The name under which the network's pages are found: the SDK's version unless a bridge cuts it. */
    String getAppName() {
        return getVersion();
    }

    public boolean isAvailable() {
        // A bridge counts as available only when its SDK reports a non-null version.
        return getVersion() != null;
    }

    public boolean isEnabled() {
        return isAvailable();
    }

    boolean isDebug() {
        return false;
    }

    /** The network key that the provider gave. */
    final Object getNetworkKey() {
        return this.name;
    }

    final void setValue(String value) {
        this.value = value;
    }

    /**
     * These static accessors give the built-in handlers the class lookup and the value set through
     * setValue.
     */
    static Object resolve(MethodRegistry registry, String key) {
        return registry.resolveClass(key);
    }

    static Object valueOf(MethodRegistry registry) {
        return registry.value;
    }

    @Override
    public final Object invoke(String function, List<Object> args, CallContext context) {
        // An unknown function name yields null, not an exception, so a script cannot tell a
        // missing function from one that returned null.
        MethodHandler handler = getHandlers().get(function);
        return handler == null ? null : handler.invoke(args, context);
    }

    /**
     * Synchronized so that concurrent first calls build the map only once. createHandlers is added
     * last, so an SDK function with a built-in name replaces the built-in.
     */
    private synchronized Map<String, MethodHandler> getHandlers() {
        if (this.handlers == null) {
            Map<String, MethodHandler> all = new HashMap<>();
            all.put(NAME_FUNCTION, new NameHandler(this));
            all.put(CLASS_FUNCTION, new ClassHandler(this));
            all.put(VALUE_FUNCTION, new ValueHandler(this));
            all.putAll(createHandlers());
            this.handlers = all;
        }
        return this.handlers;
    }
}
