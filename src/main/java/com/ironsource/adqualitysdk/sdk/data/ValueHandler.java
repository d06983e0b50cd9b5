/*
 * Handler that stores the first argument, read as a String by MethodRegistry.getArg, as the
 * registry's value, then returns what MethodRegistry.valueOf reports after that update.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

final class ValueHandler implements MethodRegistry.MethodHandler {

    private MethodRegistry registry;


    ValueHandler(MethodRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        this.registry.setValue(MethodRegistry.getArg(args, 0, String.class));
        return MethodRegistry.valueOf(this.registry);
    }
}
