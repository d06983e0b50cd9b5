package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

import org.json.JSONArray;

public final class StringFunctions extends ArgFunctions {

    public static String escapeString(List<Object> args) {
        String content = getArg(args, 0, String.class);
        return StringUtils.decompressBase64(content);
    }

    public static List<String> splitString(List<Object> args) {
        String content = getArg(args, (0), String.class);
        boolean shouldSplit = !(args.get(1) instanceof String) ^ (true);
        List<String> argsArr = shouldSplit ? StringUtils.findAllMatches(content, getArg(args, (1), String.class))
                : StringUtils.matchAll(content, new JSONArray(getArg(args, (1), List.class)));
        return argsArr;
    }

    public static List<String> findMatches(List<Object> args) {
        Object argMap = getArg(args, (0), Object.class);
        List<String> paramTypes = getArg(args, (1), List.class);
        int depth = getArg(args, (2), Integer.class).intValue();
        FieldReader fieldReader = ReflectionHub.getInstance().getFieldReader();
        return fieldReader.findMatches(argMap, paramTypes, depth);
    }


    public static boolean isValidString(List<Object> args) {
        String content = getArg(args, 0, String.class);
        return StringUtils.isGzipBase64(content);
    }


    public static String formatString(List<Object> args) {
        String content = getArg(args, (0), String.class);
        boolean mostSpecific = args.size() > 2 ? getArg(args, 2, Boolean.class).booleanValue() : true;
        boolean inputIsString = args.get(1) instanceof String;
        String parseResult = inputIsString ? StringUtils.findFirstMatch(content, getArg(args, (1), String.class), mostSpecific)
                : StringUtils.findFirstInArray(content, new JSONArray(getArg(args, (1), List.class)), mostSpecific);
        return parseResult;
    }

    public static int indexOfString(List<Object> args) {
        String str1 = getArg(args, (0), String.class);
        String str2 = getArg(args, (1), String.class);
        return StringUtils.compareVersions(str1, str2);
    }

}
