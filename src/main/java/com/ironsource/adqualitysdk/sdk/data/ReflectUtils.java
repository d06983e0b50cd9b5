package com.ironsource.adqualitysdk.sdk.data;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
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

    // The fields of both arrays, in order, each once
    public static Field[] mergeFields(Field[] first, Field[] second) {
        Set<Field> fields = new LinkedHashSet<>(Arrays.asList(first));
        fields.addAll(Arrays.asList(second));
        return fields.toArray(new Field[0]);
    }

    // Whether a field search takes the class: any class when no names are given, else the named ones
    public static boolean isAllowed(Class clazz, List<String> names) {
        return names == null || names.contains(clazz.getName());
    }
}
