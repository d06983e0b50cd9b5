package com.ironsource.adqualitysdk.sdk.data;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Reads fields by reflection: a static field by name. */
public final class FieldCache {

    public final Object readStaticField(Class clazz, String name) throws Exception {
        for (Field field : FieldFinder.getAllFields(clazz, true, -1, null)) {
            if (Modifier.isStatic(field.getModifiers()) && field.getName().equals(name)) {
                field.setAccessible(true);
                return field.get(null);
            }
        }
        throw new NoSuchFieldException(name);
    }
}
