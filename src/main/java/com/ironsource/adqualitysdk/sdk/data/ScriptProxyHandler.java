package com.ironsource.adqualitysdk.sdk.data;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Runs the calls made on an object that a script built: each call runs the script's function of
 * the method's name with the proxy and the call's arguments. Inline, the function's value is the
 * call's answer; otherwise the function runs on the worker thread and the call answers a default.
 */
final class ScriptProxyHandler {
    private String name;
    private boolean inline;
    private ScriptModule options;

    ScriptProxyHandler(MediaPlayerBindings bindings, String name, boolean inline, ScriptModule options) {
        this.name = name;
        this.inline = inline;
        this.options = options;
    }

    /**
     * Methods declared by Object never reach the script: equals is identity, hashCode is the
     * identity hash, and toString (any other) answers the handler's name.
     */
    final Object call(Object config, Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            if (method.getName().equals("equals")) {
                return proxy == args[0];
            }
            return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : name;
        }
        // A config that is not a Map, or has no CallbackHolder under the method's name, makes the
        // call answer the return type's default.
        Object function = config instanceof Map ? ((Map) config).get(method.getName()) : null;
        if (!(function instanceof CallbackHolder)) {
            return answer(method.getReturnType(), null);
        }
        final CallbackHolder callback = (CallbackHolder) function;
        // The arguments go in as a new list, so the function never holds the caller's array.
        final List callArgs = MediaPlayerBindings.buildArgs(args != null ? new ArrayList<>(Arrays.asList(args)) : null, new Object[]{proxy});
        if (inline) {
            Result result = callback.invoke(new CallbackContext((CallbackContext) null), options, callArgs);
            return answer(method.getReturnType(), result != null ? result.getValue() : null);
        }
        // The caller gets the default at once, before the function runs; the function's value is
        // dropped.
        MainThread.postToWorker(new AsyncTask() {
            @Override
            protected final void execute() {
                callback.invoke(new CallbackContext((CallbackContext) null), options, callArgs);
            }
        });
        return answer(method.getReturnType(), null);
    }

    // The value as the method's return type: primitives get false or zero when there is none.
    private static Object answer(Class<?> type, Object value) {
        // Reference types get the value as it is, null included.
        if (!type.isPrimitive() || type == void.class) {
            return type == void.class ? null : value;
        }
        if (type == boolean.class) {
            return ObjectUtils.isTrue(value);
        }
        // A non-number counts as 0; numbers narrow to the type, so 300 as a byte answers 44.
        Number number = value instanceof Number ? (Number) value : Integer.valueOf(0);
        if (type == long.class) {
            return number.longValue();
        }
        if (type == double.class) {
            return number.doubleValue();
        }
        if (type == float.class) {
            return number.floatValue();
        }
        if (type == short.class) {
            return number.shortValue();
        }
        if (type == byte.class) {
            return number.byteValue();
        }
        // char takes the int's low 16 bits, so 65 answers 'A'.
        return type == char.class ? (char) number.intValue() : (Object) number.intValue();
    }
}
