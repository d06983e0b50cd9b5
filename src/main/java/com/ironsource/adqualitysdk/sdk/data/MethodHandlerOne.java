package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

final class MethodHandlerOne implements MethodRegistry.MethodHandler {

    private MethodRegistry registry;


    MethodHandlerOne(MethodRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        return this.registry.describe();
    }
}
