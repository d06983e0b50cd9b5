package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

final class MethodHandlerFive implements MethodRegistry.MethodHandler {

    private MethodRegistry registry;


    MethodHandlerFive(MethodRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        this.registry.update((String) MethodRegistry.getArg(args, 0, String.class));
        return MethodRegistry.snapshot(this.registry);
    }
}
