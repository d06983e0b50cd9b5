/*
 * Forwards a script's error report to ErrorSender. report reads a name and a Throwable from the
 * argument list and builds a report key from the module tag and the name's hash. It also picks up
 * an optional JSONObject and an optional Boolean flag from later positions. The static counters
 * are stepped on each call, and decrypt holds SeedXorState.lock because the seed and loop index it
 * uses are shared statics.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends ArgFunctions {
    private static long key;
    private static int counter3;
    private static int flag;

    static {
        ErrorReporter.key = -8497174425273792314L;
        ErrorReporter.flag = 1;
    }

    public static Object report(final ScriptModule options, final List<Object> args) {
        boolean checkLevel = false;
        String name = ArgFunctions.getArg(args, 0, String.class);
        // The key joins the tag, a decoded constant and the hex hash of name, so a name hashing to
        // 255 adds "ff"; name must be non-null because hashCode is called on it.
        String s = options.getTag() + decrypt("", 53568 - android.os.Process.getGidForName("")).intern() + Integer.toHexString(name.hashCode());
        Throwable arg = ArgFunctions.getArg(args, 1, Throwable.class);
        if (args.size() > 2) {
            int i1 = ErrorReporter.flag + 0x5D;
            ErrorReporter.counter3 = i1 % 128;
            JSONObject jsonObject;
            // flag is only ever set to 1, so i1 is 94 and the position-2 check runs; likewise i2
            // is 86 below, so position 3 is checked. A JSONObject at 2 moves the Boolean flag to
            // 3; otherwise a Boolean may sit at 2 itself.
            if (i1 % 2 == 0 ? isArgOfType(args, 2, JSONObject.class) : isArgOfType(args, 4, JSONObject.class)) {
                jsonObject = ArgFunctions.getArg(args, 2, JSONObject.class);
                if (args.size() > 3) {
                    int i2 = ErrorReporter.flag + 0x55;
                    ErrorReporter.counter3 = i2 % 128;
                    if (i2 % 2 != 0 ? isArgOfType(args, 5, Boolean.class) : isArgOfType(args, 3, Boolean.class)) {
                        checkLevel = ArgFunctions.getArg(args, 3, Boolean.class).booleanValue();
                    }
                }
            } else {
                if (isArgOfType(args, 2, Boolean.class)) {
                    checkLevel = ArgFunctions.getArg(args, 2, Boolean.class).booleanValue();
                }
                jsonObject = null;
            }
            ErrorSender.report(options.getTag(), name, s, arg, jsonObject, checkLevel);
        } else {
            // With only name and Throwable the report goes out with no extra data and the level
            // check off.
            ErrorSender.report(options.getTag(), name, s, arg, null, false);
        }
        return null;
    }

    // Decodes an obfuscated string constant
    private static String decrypt(final String s, final int seed) {
        // Each char is XORed with seed times its position and with key, then cut to 16 bits by the
        // char cast.
        char[] charArray = (char[])((s != null) ? s.toCharArray() : s);
        synchronized (SeedXorState.lock) {
            SeedXorState.seed = seed;
            char[] temp = new char[charArray.length];
            for (SeedXorState.index = 0; SeedXorState.index < charArray.length; SeedXorState.index++) {
                temp[SeedXorState.index] = (char)(charArray[SeedXorState.index] ^ SeedXorState.seed * SeedXorState.index ^ ErrorReporter.key);
            }
            return new String(temp);
        }
    }
}
