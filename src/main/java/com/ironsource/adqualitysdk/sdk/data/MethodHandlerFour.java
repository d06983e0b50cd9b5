package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

final class MethodHandlerFour implements MethodRegistry.MethodHandler {

    private MethodRegistry registry;


    MethodHandlerFour(MethodRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        return MethodRegistry.resolve(this.registry, (String) args.get(0));
    }
}
