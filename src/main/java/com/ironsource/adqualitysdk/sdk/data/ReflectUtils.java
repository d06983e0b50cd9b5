package com.ironsource.adqualitysdk.sdk.data;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reflection helpers of the scripts' method search.
 */
public final class ReflectUtils {

    // The methods of both arrays, in order, each once
    public static Method[] mergeMethods(Method[] first, Method[] second) {
        Set<Method> methods = new LinkedHashSet<>(Arrays.asList(first));
        methods.addAll(Arrays.asList(second));
        return methods.toArray(new Method[0]);
    }
}
