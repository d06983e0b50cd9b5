package com.ironsource.adqualitysdk.sdk.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Variable scope of a running script: its own variables and the scope it was opened in.
 */
public class CallbackContext {
    private Map<String, Object> variables;
    private CallbackContext parent;

    public CallbackContext(CallbackContext parent) {
        this(new HashMap<String, Object>(), parent);
    }

    /**
     * The map is kept as given, not copied, so the caller's later changes show in this scope.
     */
    public CallbackContext(Map<String, Object> variables, CallbackContext parent) {
        this.variables = variables;
        this.parent = parent;
    }

    /**
     * The root scope, the one with no parent.
     */
    public final CallbackContext getEnvironment() {
        // Returns this when there is no parent.
        CallbackContext context = this;
        while (context.parent != null) {
            context = context.parent;
        }
        return context;
    }
}
