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

    // The method of the class, or of the object's class, with the name and parameters that take the arguments
    public static Method findMethod(Object target, String name, List<Object> args) {
        Class clazz = target instanceof Class ? (Class) target : target.getClass();
        for (Method method : mergeMethods(clazz.getDeclaredMethods(), clazz.getMethods())) {
            Class[] types = method.getParameterTypes();
            boolean takes = method.getName().equals(name) && types.length == args.size();
            for (int i = 0; takes && i < types.length; i++) {
                takes = args.get(i) == null || types[i].isInstance(args.get(i));
            }
            if (takes) {
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }

    // The named class, or null when the app doesn't hold it
    public static Class loadClass(String name, boolean initialize) {
        try {
            return Class.forName(name, initialize, ReflectUtils.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
