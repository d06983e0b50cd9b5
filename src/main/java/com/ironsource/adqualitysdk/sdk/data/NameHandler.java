/*
 * A built-in bridge function: it ignores its arguments and context and returns the network key
 * that the provider gave the registry.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

final class NameHandler implements MethodRegistry.MethodHandler {

    private MethodRegistry registry;


    NameHandler(MethodRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        return this.registry.getNetworkKey();
    }
}
