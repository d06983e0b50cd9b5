/*
 * Lets scripts look up methods by reflection. The first argument is either a Class or any object,
 * in which case the object's runtime class is searched, and the second is a MethodMatcher;
 * PageChain performs the search. newBuilder gives scripts a MethodMatcher.Builder for constructing
 * that matcher.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.lang.reflect.Method;
import java.util.List;

public final class ReflectionFunctions extends ArgFunctions {

    public static Method findMethod(List<Object> args) {
        MethodMatcher matcher = ReflectionFunctions.<MethodMatcher>getArg(args, 1, MethodMatcher.class);
        return args.get(0) instanceof Class ? PageChain.findMethod(getArg(args, 0, Class.class), matcher)
                : PageChain.findMethod(getArg(args, 0, Object.class).getClass(), matcher);
    }

    public static List<Method> findMethods(List<Object> args) {
        MethodMatcher matcher = ReflectionFunctions.<MethodMatcher>getArg(args, 1, MethodMatcher.class);
        return args.get(0) instanceof Class ? PageChain.findMethods(getArg(args, 0, Class.class), matcher)
                : PageChain.findMethods(getArg(args, 0, Object.class).getClass(), matcher);

    }

    public static MethodMatcher.Builder newBuilder() {
        return new MethodMatcher.Builder();
    }

}
