package com.ironsource.adqualitysdk.sdk.data;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Reflection helpers of the scripts' search functions. */
final class ReflectUtils {

    // A class is searched unless its name is in the excluded names.
    static boolean isAllowed(Class clazz, List<String> excludedNames) {
        return excludedNames == null || !excludedNames.contains(clazz.getName());
    }

    static Field[] mergeFields(Field[] first, Field[] second) {
        Set<Field> fields = new LinkedHashSet<>(Arrays.asList(first));
        fields.addAll(Arrays.asList(second));
        return fields.toArray(new Field[0]);
    }

    static Method[] mergeMethods(Method[] first, Method[] second) {
        Set<Method> methods = new LinkedHashSet<>(Arrays.asList(first));
        methods.addAll(Arrays.asList(second));
        return methods.toArray(new Method[0]);
    }
}
