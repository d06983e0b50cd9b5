/*
 * Positional argument lists are turned into field lookups on the FieldFinder held by the
 * ReflectionHub singleton. The first argument may be a Class or any other object; for an object,
 * its runtime class is searched. findField and getFields check the runtime types of the arguments
 * to choose which FieldFinder method to call. getFields falls back to an empty list when no case
 * applies.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectionApi extends ArgFunctions {

    public static Field findFieldByTypePrefix(List<Object> arguments) {
        Class<?> clazz = ArgFunctions.getArg(arguments, 0, Class.class);
        String fieldName = ArgFunctions.getArg(arguments, 1, String.class);
        return ReflectionHub.getInstance().getFieldFinder().findFieldByTypePrefix(clazz, fieldName);
    }

    public static Field getFieldByInfo(List<Object> arguments) {
        Class<?> clazz = ArgFunctions.getArg(arguments, 0, Class.class);
        FieldSearchOptions options = ArgFunctions.getArg(arguments, 1, FieldSearchOptions.class);
        return ReflectionHub.getInstance().getFieldFinder().findField(clazz, options);
    }

    /**
     * With [String.class, Integer.class] this calls findFieldOfType(String.class, Integer.class),
     * and with [String.class, options] it uses findField. With [someObject, Integer.class] it
     * searches someObject.getClass(). An empty list throws from arguments.get(0), and a single
     * Class argument throws from arguments.get(1).
     */
    public static Field findField(List<Object> arguments) {
        if (arguments.get(0) instanceof Class) {
            Class<?> arg0Class = ArgFunctions.getArg(arguments, 0, Class.class);

            if (arguments.get(1) instanceof Class) {
                Class<?> targetClass = ArgFunctions.getArg(arguments, 1, Class.class);
                return ReflectionHub.getInstance().getFieldFinder().findFieldOfType(arg0Class, targetClass);
            }

            FieldSearchOptions options = ArgFunctions.getArg(arguments, 1, FieldSearchOptions.class);
            return ReflectionHub.getInstance().getFieldFinder().findField(arg0Class, options);

        } else {
            Object arg0Object = ArgFunctions.getArg(arguments, 0, Object.class);
            Class<?> targetType = ArgFunctions.getArg(arguments, 1, Class.class);
            return ReflectionHub.getInstance().getFieldFinder().findFieldOfType(arg0Object.getClass(), targetType);
        }
    }

    public static List<Field> getFields(List<Object> arguments) {
        if (arguments.get(0) instanceof Class) {
            // A Class with no options argument skips the lookup and reaches the empty-list return
            // at the end.
            if (arguments.size() > 1) {
                Class<?> arg0Class = ArgFunctions.getArg(arguments, 0, Class.class);
                FieldSearchOptions options = ArgFunctions.getArg(arguments, 1, FieldSearchOptions.class);
                return ReflectionHub.getInstance().getFieldFinder().findFields(arg0Class, options);
            }
        } else {
            Object arg0Object = ArgFunctions.getArg(arguments, 0, Object.class);
            // The superclass flag is optional and is false when only the object is passed.
            boolean includeSuper = arguments.size() > 1 ? ArgFunctions.getArg(arguments, 1, Boolean.class) : false;

            ReflectionHub.getInstance().getFieldFinder();
            Field[] fieldArray = FieldFinder.getAllFields(arg0Object.getClass(), includeSuper, -1, null);
            if (fieldArray != null) {
                // Arrays.asList gives a fixed-size view backed by the array, so callers cannot add
                // or remove entries on this result. The other paths return a resizable ArrayList.
                return Arrays.asList(fieldArray);
            }
        }
        return new ArrayList<>();
    }

    public static FieldSearchOptions.Builder newFieldSearchBuilder() {
        ReflectionHub.getInstance().getFieldFinder();
        return FieldFinder.newBuilder();
    }
}
