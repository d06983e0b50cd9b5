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
        // A null list excludes nothing. Names are compared with Class.getName(), such as
        // "java.lang.String".
        return excludedNames == null || !excludedNames.contains(clazz.getName());
    }

    static Field[] mergeFields(Field[] first, Field[] second) {
        // The LinkedHashSet drops fields found in both arrays and keeps the first array's order
        // ahead of the second's.
        Set<Field> fields = new LinkedHashSet<>(Arrays.asList(first));
        fields.addAll(Arrays.asList(second));
        return fields.toArray(new Field[0]);
    }

    static Method[] mergeMethods(Method[] first, Method[] second) {
        // A public method declared by the class is in both arrays; the set keeps it once, in its
        // declared position.
        Set<Method> methods = new LinkedHashSet<>(Arrays.asList(first));
        methods.addAll(Arrays.asList(second));
        return methods.toArray(new Method[0]);
    }

    // The method of the class, or of the object's class, with the name and parameters that take the arguments
    static Method findMethod(Object target, String name, List<Object> args) {
        // A Class target is searched as that class itself; any other object is searched by its
        // runtime class.
        Class clazz = target instanceof Class ? (Class) target : target.getClass();
        for (Method method : mergeMethods(clazz.getDeclaredMethods(), clazz.getMethods())) {
            Class[] types = method.getParameterTypes();
            boolean takes = method.getName().equals(name) && types.length == args.size();
            for (int i = 0; takes && i < types.length; i++) {
                // A null argument fits any parameter. isInstance is false for primitive types, so
                // a boxed argument never fits an int parameter.
                takes = args.get(i) == null || types[i].isInstance(args.get(i));
            }
            // The first method that fits wins: declared methods come before inherited public ones.
            if (takes) {
                // This lets a private declared method be invoked.
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }

    // The named class, or null when the app doesn't hold it
    static Class loadClass(String name, boolean initialize) {
        try {
            // The class is looked up through this class's loader. With initialize false, its
            // static initializers do not run yet.
            return Class.forName(name, initialize, ReflectUtils.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
