package com.ironsource.adqualitysdk.sdk.data;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Script values seen from Java: truthiness, and objects that scripts build for an interface. */
final class ObjectUtils {

    private ObjectUtils() {
    }

    static boolean isTrue(Object value) {
        // Truthiness follows Result.asBoolean, so Java code and scripts judge values the same way.
        return new Result(value).asBoolean();
    }

    // An object of the interface whose calls go to the script's functions in config, by method name.
    static Object newInstance(Class type, final Object config, final ScriptProxyHandler handler) {
        // The proxy uses the interface's own class loader. Every call goes to handler.call,
        // including equals, hashCode and toString.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                return handler.call(config, proxy, method, args);
            }
        });
    }
}
