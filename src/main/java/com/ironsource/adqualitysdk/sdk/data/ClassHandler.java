/*
 * Script-callable handler that resolves the name in its first argument through
 * MethodRegistry.resolve on the owning registry.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

final class ClassHandler implements MethodRegistry.MethodHandler {

    private MethodRegistry registry;


    ClassHandler(MethodRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        // args must be non-empty with a String first; the call context is not used.
        return MethodRegistry.resolve(this.registry, (String) args.get(0));
    }
}
