/*
 * Wraps StringUtils and the field reader for scripts, reading positional arguments through getArg
 * and passing them on unchanged. In the matching methods, the second argument may be a single
 * String pattern or a List of patterns. A list is wrapped in a JSONArray and sent to the array
 * variant of the search.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

import org.json.JSONArray;

public final class StringFunctions extends ArgFunctions {

    public static String decompressBase64(List<Object> args) {
        String content = getArg(args, 0, String.class);
        return StringUtils.decompressBase64(content);
    }

    public static List<String> findAllMatches(List<Object> args) {
        String content = getArg(args, 0, String.class);
        // Any non-String second argument takes the list branch, where getArg demands a List.
        boolean onePattern = args.get(1) instanceof String;
        List<String> matches = onePattern ? StringUtils.findAllMatches(content, getArg(args, 1, String.class))
                : StringUtils.matchAll(content, new JSONArray(getArg(args, 1, List.class)));
        return matches;
    }

    public static List<String> findMatches(List<Object> args) {
        Object root = getArg(args, 0, Object.class);
        List<String> patterns = getArg(args, 1, List.class);
        // The depth must be a boxed Integer; a Long or any other Number fails the getArg type
        // check.
        int depth = getArg(args, 2, Integer.class).intValue();
        FieldReader fieldReader = ReflectionHub.getInstance().getFieldReader();
        return fieldReader.findMatches(root, patterns, depth);
    }


    public static boolean isGzipBase64(List<Object> args) {
        String content = getArg(args, 0, String.class);
        return StringUtils.isGzipBase64(content);
    }


    public static String findFirstMatch(List<Object> args) {
        String content = getArg(args, 0, String.class);
        // The third argument is optional and defaults to true. It is read before the pattern
        // argument, so a wrong type there fails first.
        boolean mostSpecific = args.size() > 2 ? getArg(args, 2, Boolean.class).booleanValue() : true;
        boolean inputIsString = args.get(1) instanceof String;
        String parseResult = inputIsString ? StringUtils.findFirstMatch(content, getArg(args, 1, String.class), mostSpecific)
                : StringUtils.findFirstInArray(content, new JSONArray(getArg(args, 1, List.class)), mostSpecific);
        return parseResult;
    }

    public static int compareVersions(List<Object> args) {
        String str1 = getArg(args, 0, String.class);
        String str2 = getArg(args, 1, String.class);
        return StringUtils.compareVersions(str1, str2);
    }

}
