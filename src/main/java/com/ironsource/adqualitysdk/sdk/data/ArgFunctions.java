/*
 * Supplies positional argument access for the script-callable function classes, all of which
 * extend it. getArg returns an element after checking its runtime class, and throws a
 * ClassCastException that names both classes when they do not match. isArgOfType makes the same
 * check without throwing, and getListArg pairs the two to read optional list arguments.
 * decryptChars builds the exception text from a static character table under a lock, while the two
 * counters are shared static fields that are rewritten without one.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ArgFunctions {

    /**
     * decryptChars multiplies this by each character's index, so the same stored character decodes
     * differently at each position.
     */
    private static long decodeKey = 2627584253993856004L;
    private static char[] encodedChars = {};
    private static int tryWithCtx = 1;
    private static int keploy = 0;

    // Returns the argument at idx; a non-null value must be an instance of argClass.
    public static <T> T getArg(List<Object> args, int idx, Class<T> argClass) {
        int counter = keploy + 75;
        tryWithCtx = counter % 128;
        if (counter % 2 != 0) {
            Object arg = args.get(idx);
            if (arg != null) {
                int checkCounter = tryWithCtx + 89;
                keploy = checkCounter % 128;
                // The check uses the runtime class, so subclasses and interface implementers pass:
                // an ArrayList argument satisfies a List.class request. The message joins two
                // decoded fragments with the actual and the expected class names.
                if (!argClass.isAssignableFrom(arg.getClass())) {
                    throw new ClassCastException(new StringBuilder()
                            .append(decryptChars((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12,
                                    TextUtils.getCapsMode("", 0, 0)).intern())
                            .append(arg.getClass().getName())
                            .append(decryptChars((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    3 - TextUtils.indexOf("", '0', 0, 0), Color.green(0) + 12).intern())
                            .append(argClass.getName())
                            .toString());
                }
            }
            int returnCounter = tryWithCtx + 59;
            keploy = returnCounter % 128;
            if (returnCounter % 2 == 0) {
                return (T) arg;
            }
            throw null;
        }
        args.get(idx);
        throw null;
    }

    // Decodes an obfuscated string by XOR-ing the stored characters with the key.
    private static String decryptChars(char key, int length, int offset) {
        // The loop counter lives in shared static state, so the lock keeps concurrent decodes from
        // advancing each other's position.
        synchronized (ArgXorDecoderState.lock) {
            char[] decoded = new char[length];
            ArgXorDecoderState.charCount = 0;
            while (ArgXorDecoderState.charCount < length) {
                int index = ArgXorDecoderState.charCount;
                // The XOR is computed in long arithmetic and the cast keeps only the low 16 bits,
                // so a wrapped product still yields a valid char.
                decoded[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                ArgXorDecoderState.charCount = index + 1;
            }
            return new String(decoded);
        }
    }

    // True when the argument at idx is null or an instance of argClass.
    protected static <T> boolean isArgOfType(List<Object> args, int idx, Class<T> argClass) {
        Object arg = args.get(idx);
        if (arg != null) {
            int counter = tryWithCtx + 35;
            keploy = counter % 128;
            if (!argClass.isAssignableFrom(arg.getClass())) {
                return false;
            }
        }
        int counter = tryWithCtx + 57;
        keploy = counter % 128;
        return true;
    }

    protected static List<Object> getListArg(List<Object> args, int idx) {
        List<Object> extProps = new ArrayList<Object>();
        // An index at or past the end yields the fresh empty list instead of an
        // IndexOutOfBoundsException, so trailing list arguments are optional.
        if (args.size() > idx) {
            int counter = keploy + 103;
            tryWithCtx = counter % 128;
            if (counter % 2 == 0) {
                boolean isList = isArgOfType(args, idx, List.class);
                int trap = 76 / 0;
                if (!isList) {
                    int missCounter = keploy + 71;
                    tryWithCtx = missCounter % 128;
                    return extProps;
                }
            } else if (!isArgOfType(args, idx, List.class)) {
                int missCounter = keploy + 71;
                tryWithCtx = missCounter % 128;
                return extProps;
            }
            int readCounter = keploy + 49;
            tryWithCtx = readCounter % 128;
            boolean trapped = readCounter % 2 == 0;
            // getArg returns the element itself, so the caller receives the same list object held
            // in args. filter and map insert and remove at its front while they iterate.
            extProps = getArg(args, idx, List.class);
            if (trapped) {
                int trap = 86 / 0;
            }
        }
        int endCounter = keploy + 71;
        tryWithCtx = endCounter % 128;
        return extProps;
    }

}
