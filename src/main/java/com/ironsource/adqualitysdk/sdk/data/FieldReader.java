package com.ironsource.adqualitysdk.sdk.data;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Reads fields by reflection: a static field by name, and the strings of an object graph that match patterns. */
public final class FieldReader {

    public final String readStaticField(Class clazz, String name) throws Exception {
        // The first static field with this name wins, among the fields FieldFinder returns for
        // these arguments.
        for (Field field : FieldFinder.getAllFields(clazz, true, -1, null)) {
            if (Modifier.isStatic(field.getModifiers()) && field.getName().equals(name)) {
                field.setAccessible(true);
                // The field is static, so it is read with no instance. A non-String value throws
                // ClassCastException.
                return (String) field.get(null);
            }
        }
        throw new NoSuchFieldException(name);
    }

    // The matches of the patterns in every String reached from root through at most depth fields.
    public final List<String> findMatches(Object root, List<String> patterns, int depth) {
        // depth counts field hops from root. For example, depth 1 matches root's own String fields
        // but goes no deeper.
        List<String> matches = new ArrayList<>();
        collectMatches(root, patterns, depth, new IdentityHashMap<Object, Boolean>(), matches);
        return matches;
    }

    private static void collectMatches(Object value, List<String> patterns, int depth, Map<Object, Boolean> visited,
                                       List<String> matches) {
        // Identity, not equals, marks an object as seen. Cycles therefore end, an object reached
        // by two paths is searched once, and equal but distinct strings are each searched.
        if (value == null || visited.put(value, Boolean.TRUE) != null) {
            return;
        }
        if (value instanceof String) {
            for (String pattern : patterns) {
                matches.addAll(StringUtils.findAllMatches((String) value, pattern));
            }
            return;
        }
        // Strings are matched even at depth 0. depth only stops the walk into further fields.
        if (depth <= 0) {
            return;
        }
        for (Field field : FieldFinder.getAllFields(value.getClass(), true, -1, null)) {
            // Static fields belong to the class rather than the graph, and primitive fields hold
            // no strings, so neither is followed.
            if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                continue;
            }
            try {
                field.setAccessible(true);
                collectMatches(field.get(value), patterns, depth - 1, visited, matches);
            } catch (Exception e) {
                // an unreadable field is skipped
            }
        }
    }
}
