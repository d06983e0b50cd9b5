package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

/** An object that a script calls by method name. */
public interface Invocable {
    /**
     * name selects the method, and args carries its arguments in order.
     */
    Object invoke(String name, List<Object> args, CallContext context);
}
