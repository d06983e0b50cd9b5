/*
 * Finds fields of a class by reflection and makes each match accessible. collectMatching takes
 * candidates from getFields and keeps those a FieldMatcher accepts; the matcher either checks a
 * FieldSearchOptions or, in the prefix lookup, a type-name prefix. findField and
 * findFieldByTypePrefix reuse one cached list under a lock on the FieldFinder class and return its
 * first entry or null, while findFields fills a fresh list.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldFinder {
    private List<Field> found;
    private FieldSearchOptions options;
    private FieldMatcher matcher;

    /**
     * Compares the start of the field type's class name, ignoring case, so prefix "java.lang"
     * accepts String and Integer fields; this matcher has no options, so only this class's own
     * fields are searched.
     */
    public final Field findFieldByTypePrefix(Class clazz, final String prefix) {
        FieldMatcher m = new FieldMatcher() {
            @Override
            public final boolean matches(Field f) {
                String typeName = f.getType().getName().toLowerCase();
                return typeName.startsWith(prefix.toLowerCase());
            }
        };
        // The cached list is shared with findField, so the lock stops concurrent lookups from
        // clearing each other's results.
        synchronized (FieldFinder.class) {
            if (found == null) {
                found = new ArrayList<>();
            }
            found.clear();
            collectMatching(clazz, m, found);

            return found.isEmpty() ? null : found.get(0);
        }
    }

    private void collectMatching(Class clazz, FieldMatcher m, List<Field> results) {
        for (Field f : getFields(clazz, m.getOptions())) {
            if (m.matches(f)) {
                f.setAccessible(true);
                results.add(f);
            }
        }
    }

    private static Field[] getFields(Class c, FieldSearchOptions options2) {
        // Recursive options add superclass fields up to the depth limit; otherwise only declared
        // fields are used, or public ones if the declared lookup throws an Error.
        if (options2 != null && options2.isRecursive()) {
            return getAllFields(c, options2.isRecursive(), options2.getDepth(), null);
        }
        try {
            return c.getDeclaredFields();
        } catch (Error e) {
            return c.getFields();
        }
    }

    class FieldMatcher {
        private FieldSearchOptions options;
        // Number of matching fields still to skip before one is accepted.
        private int remaining;

        private FieldMatcher() {
        }

        public boolean matches(Field f) {
            if (options == null) {
                return false;
            }
            // Every required bit must be present: with required PRIVATE|STATIC, a private instance
            // field yields only PRIVATE and fails.
            if ((f.getModifiers() & options.getRequiredModifiers()) != options.getRequiredModifiers()) {
                return false;
            }
            if ((f.getModifiers() & options.getExcludedModifiers()) != 0) {
                return false;
            }
            if (options.getExcludedTypes().contains(f.getType())) {
                return false;
            }
            // Exact mode needs the identical class; otherwise subtypes pass too, so target Object
            // accepts every field of non-primitive type.
            if (options.isExactType()) {
                if (!f.getType().equals(options.getTargetType())) {
                    return false;
                }
            } else if (!options.getTargetType().isAssignableFrom(f.getType())) {
                return false;
            }
            // With a skip count of 2, the first two fields that pass every filter are rejected and
            // the third is accepted.
            if (remaining == 0) {
                return true;
            }
            remaining--;
            return false;
        }

        public final void setOptions(FieldSearchOptions options2) {
            options = options2;
            remaining = options2.getSkipCount();
        }

        public final FieldSearchOptions getOptions() {
            return options;
        }
    }

    public final Field findField(Class clazz, FieldSearchOptions options2) {
        synchronized (FieldFinder.class) {
            if (found == null) {
                found = new ArrayList<>();
            }
            found.clear();
            collectFields(clazz, options2, found);
            if (found.isEmpty()) {
                return null;
            }
            return found.get(0);
        }
    }

    private void collectFields(Class clazz, FieldSearchOptions options2, List<Field> results) {
        synchronized (FieldFinder.class) {
            if (matcher == null) {
                matcher = new FieldMatcher();
            }
            // Setting the options also resets the skip counter, which the reused matcher would
            // otherwise carry over from the last search.
            matcher.setOptions(options2);
            collectMatching(clazz, matcher, results);
        }
    }

    /**
     * Results go into a new list the caller owns, so every match is kept rather than just the
     * first.
     */
    public final List<Field> findFields(Class clazz, FieldSearchOptions options2) {
        List<Field> out = new ArrayList<>();
        collectFields(clazz, options2, out);
        return out;
    }

    public static FieldSearchOptions.Builder newBuilder() {
        return new FieldSearchOptions.Builder();
    }

    /**
     * Reuses one options object and only replaces its target type; a newly created one does an
     * exact-type match over declared fields.
     */
    public final <T> Field findFieldOfType(Class clazz, Class<T> type) {
        synchronized (SdkRuntime.class) {
            if (options == null) {
                options = new FieldSearchOptions();
            }
            options.setTargetType(type);
            return findField(clazz, options);
        }
    }

    /**
     * Starts at the first class in the chain that ReflectUtils.isAllowed accepts for list, merges
     * its declared and public fields, and, when recursive, merges those of up to maxDepth
     * superclasses; an Error from any lookup just skips that part.
     */
    public static Field[] getAllFields(Class clazz, boolean recursive, int maxDepth, List<String> list) {
        // Walk up to the first class in the hierarchy accepted by ReflectUtils.
        while (clazz != null && !ReflectUtils.isAllowed(clazz, list)) {
            clazz = clazz.getSuperclass();
        }
        Field[] fields = new Field[0];
        if (clazz != null) {
            Field[] declaredFields = new Field[0];
            Field[] publicFields = new Field[0];
            try {
                declaredFields = clazz.getDeclaredFields();
            } catch (Error e) {
            }
            try {
                publicFields = clazz.getFields();
            } catch (Error e2) {
            }
            Field[] fields2 = ReflectUtils.mergeFields(declaredFields, publicFields);
            if (!recursive) {
                return fields2;
            }
            int i = 0;
            Class parent = clazz.getSuperclass();
            // A negative maxDepth never equals the counter, so the walk runs to the top of the
            // hierarchy; zero adds no superclasses.
            while (parent != null && i != maxDepth) {
                try {
                    fields2 = ReflectUtils.mergeFields(fields2, parent.getDeclaredFields());
                } catch (Error e3) {
                }
                try {
                    fields2 = ReflectUtils.mergeFields(fields2, parent.getFields());
                } catch (Error e4) {
                }
                parent = parent.getSuperclass();
                i++;
            }
            fields = fields2;
        }
        return fields;
    }
}
