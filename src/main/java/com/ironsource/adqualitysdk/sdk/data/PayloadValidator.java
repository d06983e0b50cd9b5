/*
 * Checks identifier strings and a string map against size and key rules, where the keys it looks
 * up are produced at run time by decodeString. hasEnoughEntries calls containsRequiredKey to raise
 * its minimum entry count, and matchesDecodedName compares a caller's string with a decoded value.
 * Every public method also updates the static counters callIndex and callSeed. These counters are
 * shared across all calls with no locking; only decodeString serialises its work, on
 * DecodeLock.lock.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.view.Gravity;
import android.view.View;

import java.util.Map;

public final class PayloadValidator {

    /**
     * True only when StringUtils.isWithinLength accepts both arguments against the limit 64; the
     * second check is skipped once the first one fails.
     */
    public static boolean areBothValid(String impressionId, String adUnitId) {
        int i = callSeed + 109;
        callIndex = i % 128;
        int i1 = i % 2;
        if (StringUtils.isWithinLength(impressionId, 64) && StringUtils.isWithinLength(adUnitId, 64)) {
            int i2 = callIndex + 65;
            callSeed = i2 % 128;
            if (i2 % 2 == 0) {
                try {
                    int i3 = 66 / 0;
                    return true;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Rejects the map outright when id is already a key. Otherwise the minimum size is 5, or 6
     * when containsRequiredKey finds its decoded key, so five entries without that key pass while
     * five entries that include it fail.
     */
    public static boolean hasEnoughEntries(Map<String, String> data, String id) {
        int i = callIndex + 77;
        callSeed = i % 128;
        boolean containsKey = data.containsKey(id);
        if (i % 2 == 0) {
            try {
                int i3 = 64 / 0;
                if (containsKey) {
                    return false;
                }
            } catch (Throwable th) {
                throw th;
            }
        } else if (containsKey) {
            return false;
        }
        int size = data.size();
        int minSize;
        if (containsRequiredKey(data)) {
            int i3 = callSeed + 115;
            callIndex = i3 % 128;
            int i4 = i3 % 2;
            minSize = 1;
        } else {
            minSize = 0;
        }
        // The base of 5 is added after the optional extra 1 has been chosen.
        minSize += 5;
        if (size >= minSize) {
            int i3 = callSeed + 9;
            callIndex = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        return false;
    }

    private static boolean containsRequiredKey(Map<String, String> data) {
        int i = callIndex + 107;
        callSeed = i % 128;
        int i2 = i % 2;
        // Uses containsKey, so a key mapped to a null value still counts as present.
        boolean containsKey = data.containsKey(
                decodeString("",
                        13 - Gravity.getAbsoluteGravity(0, 0)).intern());
        int i3 = callSeed + 119;
        callIndex = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return containsKey;
        }
        return containsKey;
    }

    /**
     * Four 16-bit keys used in every round of decodeString; changing any one changes every decoded
     * key and name.
     */
    private static char cipherKeyA = '\u5949';
    private static char cipherKeyB = '\u199e';
    private static char cipherKeyC = '\u71df';
    /**
     * callIndex and callSeed are reduced modulo 128 each time they are written.
     */
    private static int callIndex = 0;
    private static char cipherKeyD = '\ue2d4';
    private static int callSeed = 1;

    // Decrypts an obfuscated string in two-character blocks with 16 TEA-style rounds.
    private static String decodeString(String in, int outLen) {
        // Null input stays null, and reading input.length below then throws NullPointerException.
        char[] input = (char[]) (in != null ? in.toCharArray() : in);
        // The lock is required because the loop position lives in the static DecodeLock.index
        // rather than in a local variable.
        synchronized (DecodeLock.lock) {
            char[] output = new char[input.length];
            DecodeLock.index = 0;
            char[] block = new char[2];

            // The input length must be even, because each pass reads index and index+1.
            while (DecodeLock.index < input.length) {
                block[0] = input[DecodeLock.index];
                block[1] = input[DecodeLock.index + 1];

                // The sum restarts for every block, so each block decodes independently of the
                // others.
                int sum = 0xE370; // 58224

                for (int i = 0; i < 16; ++i) {
                    // Compound assignment to a char narrows each result to 16 bits, so all of this
                    // arithmetic wraps modulo 65536.
                    block[1] -= ((block[0] << 4) + cipherKeyA) ^ (block[0] + sum) ^ ((block[0] >>> 5) + cipherKeyD);
                    block[0] -= ((block[1] << 4) + cipherKeyC) ^ (block[1] + sum) ^ ((block[1] >>> 5) + cipherKeyB);
                    sum -= 0x9E37; // 40503
                }

                output[DecodeLock.index] = block[0];
                output[DecodeLock.index + 1] = block[1];
                DecodeLock.index += 2;
            }

            // Only the first outLen chars are kept; an outLen larger than the input length throws
            // StringIndexOutOfBoundsException.
            return new String(output, 0, outLen);
        }
    }

    public static boolean matchesDecodedName(String name) {
        int i = callSeed + 39;
        callIndex = i % 128;
        int i2 = i % 2;
        // The decoded value is the receiver of equals, so a null name yields false instead of an
        // exception.
        boolean equals = decodeString("",
                13 - View.MeasureSpec.getMode(0)).intern().equals(name);
        int i3 = callSeed + 9;
        callIndex = i3 % 128;
        int i4 = i3 % 2;
        return equals;
    }
}
