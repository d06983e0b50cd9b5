/*
 * Routes the SDK's log calls to android.util.Log and decides per call whether to print. When
 * EventBus reports test mode, a message goes out under the caller's tag with no level check;
 * otherwise it prints only if the call asks for a level check and the EventBus log level allows
 * that severity. The public methods funnel into logInfo, logVerbose, logDebug and
 * logErrorInternal, which do the checking and writing. Every printed tag gets a prefix built by
 * decode, a char-pair cipher keyed by the static key fields and guarded by a shared lock. Two
 * static counters are advanced on most calls, and their parity steers some branches.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.util.Log;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/**
 * Holds only static state and static methods, so all callers share the same counters and keys.
 */
public final class ErrorLogger {
    /**
     * Both counters start at 1 and 0 and are only ever set to a non-negative sum taken modulo 128,
     * so they stay within 0 to 127.
     */
    private static int branchCounter = 1;
    private static int branchState = 0;
    /**
     * The four key chars are read only by decode's cipher rounds, so changing any of them changes
     * every decoded prefix and separator.
     */
    private static char key1 = '\u264b';
    private static char key3 = '\uc1d1';
    private static char key2 = '\ucca7';
    private static char key0 = 41161;

    // When enabled, every message is logged regardless of the configured log level.
    private static boolean isLoggingEnabled() {
        // With branchState at its start value 0, i is 53, which is odd, so the test-mode flag from
        // the EventBus singleton is returned.
        int i = branchState + 53;
        branchCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return EventBus.getInstance().isTestMode();
        }
        EventBus.getInstance().isTestMode();
        throw null;
    }

    private static ISAdQualityLogLevel getLogLevel() {
        int i = branchCounter + 33;
        branchState = i % 128;
        int i1 = i % 2;
        // The level comes from the EventBus singleton on each call and is not cached, so a level
        // change takes effect on the next message.
        ISAdQualityLogLevel level = EventBus.getInstance().getLogLevel();
        int i2 = branchState + 119;
        branchCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return level;
        }
        throw null;
    }

    public static void info(String tag, String message) {
        int i = branchState + 81;
        branchCounter = i % 128;
        int i1 = i % 2;
        // Passing false for checkLevel means info prints only in test mode, because logInfo skips
        // the level check entirely.
        logInfo(tag, tag, message, false);
        int i2 = branchState + 53;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void verbose(String tag, String message) {
        int i = branchState + 109;
        branchCounter = i % 128;
        int i1 = i % 2;
        // logVerbose has no checkLevel parameter, so verbose messages are always tested against
        // the configured level when not in test mode.
        logVerbose(tag, tag, message);
        int i2 = branchCounter + 63;
        branchState = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) == 1) {
            return;
        }
        throw null;
    }

    public static void error(String tag, String message) {
        int i = branchCounter + 65;
        branchState = i % 128;
        int i1 = i % 2;
        // Despite its name, error writes through logDebug at debug priority with checkLevel false,
        // so outside test mode nothing is printed.
        debugWithFlag(tag, message, null);
        int i2 = branchState + 7;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void reportError(String tag, String message) {
        int i = branchState + 39;
        branchCounter = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        errorWithThrowable(tag, message, null);
        if (i1 == 1) {
            int i2 = branchState + 3;
            branchCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 72 : 49) != 72) {
                return;
            }
            int i3 = 11 / 0;
            return;
        }
        throw null;
    }

    public static void debug(String tag, String message) {
        int i = branchState + 79;
        branchCounter = i % 128;
        int i1 = i % 2;
        // Routes through debugInternal, which always asks for a level check at DEBUG.
        debugInternal(tag, tag, message, null);
        int i2 = branchState + 121;
        branchCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    public static void debugObject(String tag, String message, Object object) {
        int i = branchCounter + 123;
        branchState = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        debugInternal(tag, tag, message, object);
        if (i1 == 0) {
            return;
        }
        throw null;
    }

    public static void logError(String tag, String message) {
        int i = branchState + 87;
        branchCounter = i % 128;
        int i1 = i % 2;
        logErrorDetailed(tag, message, null);
        int i2 = branchCounter + 87;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void logErrorQuietly(String tag, String message) {
        int i = branchCounter + 17;
        branchState = i % 128;
        // checkLevel is true only when i is even: from branchCounter 1, i is 18, the choice is 67,
        // and the message is checked against INFO.
        logInfo(tag, tag, message, (i % 2 != 0 ? 54 : 67) == 67);
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        int i = branchState + 101;
        branchCounter = i % 128;
        // Counter parity selects the level check: an even i gives 39, which differs from 9, so
        // checkLevel is true; an odd i gives false and the message prints only in test mode.
        int i1 = i % 2 == 0 ? 39 : 9;
        int i2 = 0;
        if (i1 != 9) {
            logErrorInternal(tag, tag, message, throwable, true);
        } else {
            logErrorInternal(tag, tag, message, throwable, false);
        }
        int i3 = branchState + 41;
        branchCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) == 1) {
            return;
        }
        throw null;
    }

    public static void logErrorWithFlag(String tag, String message, Throwable throwable, boolean checkLevel) {
        int i = branchState + 115;
        branchCounter = i % 128;
        int i1 = i % 2;
        logErrorInternal(tag, tag, message, throwable, checkLevel);
        int i2 = branchState + 41;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void logErrorDetailed(String tag, String message, Throwable throwable) {
        int i = branchCounter + 83;
        branchState = i % 128;
        // Always requests the level check, so this path prints whenever the level allows ERROR.
        logErrorInternal(tag, tag, message, throwable, true);
    }

    public static void logErrorIf(String tag, String message, boolean checkLevel) {
        int i = branchState + 63;
        branchCounter = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        // Passes tag for both tag parameters; only logErrorFlagged lets a caller use a different
        // tag for the level-checked branch.
        logErrorFlagged(tag, tag, message, checkLevel);
        if (i1 != 1) {
            return;
        }
        throw null;
    }

    public static void logErrorFlagged(String tag, String levelTag, String message, boolean checkLevel) {
        int i = branchCounter + 107;
        branchState = i % 128;
        int i1 = i % 2;
        logErrorInternal(tag, levelTag, message, null, checkLevel);
        int i2 = branchState + 57;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Test mode takes precedence: it logs under tag and returns before checkLevel or the
     * configured level are consulted.
     */
    private static void logErrorInternal(String tag, String levelTag, String message, Throwable throwable, boolean checkLevel) {
        int i = branchCounter + 87;
        branchState = i % 128;
        if (isLoggingEnabled()) {
            branchState = (branchCounter + 111) % 128;
            Log.e(prefixTag(tag), message, throwable);
            return;
        }
        // Short-circuit order matters: with checkLevel false the log level is never fetched from
        // EventBus.
        if (checkLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            int i2 = branchCounter + 93;
            branchState = i2 % 128;
            // The level-checked branch uses levelTag rather than tag, so the two can differ in
            // output.
            Log.e(prefixTag(levelTag), message, throwable);
            if (i2 % 2 != 0) {
                throw null;
            }
        }
    }

    public static void logDebug(String tag, String levelTag, String message, Object object, boolean checkLevel) {
        String fullMessage;
        // The object's toString is joined to the message through a decoded separator, so a null
        // object leaves the message unchanged.
        if (object != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(message);
            sb.append(decode("", -ExpandableListView.getPackedPositionChild(0L)).intern());
            sb.append(object.toString());
            fullMessage = sb.toString();
            branchState = (branchCounter + 47) % 128;
        } else {
            fullMessage = message;
        }
        // The full message is built before the mode check, so toString runs even when nothing ends
        // up printed.
        if (isLoggingEnabled()) {
            Log.d(prefixTag(tag), fullMessage);
        } else if (checkLevel) {
            branchCounter = (branchState + 19) % 128;
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
                Log.d(prefixTag(levelTag), fullMessage);
            }
        }
    }

    private static void logInfo(String tag, String levelTag, String message, boolean checkLevel) {
        if (isLoggingEnabled()) {
            int i = branchState + 23;
            branchCounter = i % 128;
            Log.i(prefixTag(tag), message);
            if (i % 2 == 0) {
                throw null;
            }
            return;
        }
        boolean shouldPrint = false;
        // Without checkLevel and outside test mode, the message is dropped silently.
        if (checkLevel) {
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
                shouldPrint = true;
            }
            if (shouldPrint) {
                branchState = (branchCounter + 75) % 128;
                Log.i(prefixTag(levelTag), message);
            }
        }
    }

    private static void logVerbose(String tag, String levelTag, String message) {
        if (isLoggingEnabled()) {
            Log.v(prefixTag(tag), message);
            return;
        }
        boolean shouldPrint = false;
        // Unlike the other writers, this one has no way to skip the level check.
        if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            shouldPrint = true;
        }
        if (shouldPrint) {
            int i = branchCounter + 113;
            branchState = i % 128;
            Log.v(prefixTag(levelTag), message);
            if (i % 2 != 0) {
                int i2 = 45 / 0;
            }
        }
        branchCounter = (branchState + 21) % 128;
    }

    private static void debugInternal(String tag, String levelTag, String message, Object object) {
        int i = branchState + 119;
        branchCounter = i % 128;
        int i2 = i % 2;
        logDebug(tag, levelTag, message, object, true);
        int i3 = branchState + 105;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public static void debugWithFlag(String tag, String message, Object object) {
        int i = branchState + 37;
        branchCounter = i % 128;
        int i2 = i % 2;
        // checkLevel is false, so outside test mode this path never prints, whatever the
        // configured level.
        logDebug(tag, tag, message, object, false);
        int i3 = branchCounter + 43;
        branchState = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    private static String prefixTag(String tag) {
        // The prefix is decoded again on every call; intern makes each result share one pooled
        // String instance.
        String prefixed = decode("", 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern() + tag;
        branchState = (branchCounter + 93) % 128;
        return prefixed;
    }

    // Decrypts pairs of chars with a 16-round TEA-style cipher and keeps the first length chars.
    private static String decode(String str, int length) {
        char[] encoded = str != null ? str.toCharArray() : null;
        // CipherState.index is a shared static cursor, so the lock keeps concurrent decodes from
        // moving it under each other.
        synchronized (CipherState.LOCK) {
            char[] decoded = new char[encoded.length];
            CipherState.index = 0;
            char[] block = new char[2];
            // Chars are consumed two at a time and position + 1 is read, so the encoded input must
            // have even length.
            while (CipherState.index < encoded.length) {
                int position = CipherState.index;
                block[0] = encoded[position];
                block[1] = encoded[position + 1];
                // sum is an int that drops by 40503 each round, from 58224 to 17721 after round
                // one; the char casts wrap every result to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - ((left + sum) ^ ((left << 4) + key2) ^ ((left >>> 5) + key3)));
                    block[1] = newRight;
                    block[0] = (char) (left - (((newRight >>> 5) + key1) ^ ((newRight + sum) ^ ((newRight << 4) + key0))));
                    sum -= 40503;
                }
                int target = CipherState.index;
                decoded[target] = block[0];
                decoded[target + 1] = block[1];
                CipherState.index = target + 2;
            }
            // length must not exceed the decoded length, or the String constructor throws; any
            // extra decoded chars are discarded.
            return new String(decoded, 0, length);
        }
    }
}
